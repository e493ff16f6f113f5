/*
 * Passes a DAO, SQL text and initial values straight to QueryBase.
 */
package unnamed;

public final class QueryStatement extends QueryBase {

    public QueryStatement(AbstractDao dao, String sql, String[] initialValues) {
        super(dao, sql, initialValues);
    }
}
