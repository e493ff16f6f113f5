/*
 * Base for greenDAO where-conditions that carry either one bind value or an array of them, and
 * copy those values, in order, into the list that a(...) receives.
 */
package unnamed;

import java.util.ArrayList;

import org.greenrobot.greendao.query.WhereCondition;

public abstract class SingleOrArrayCondition implements WhereCondition {
    public final Object singleValue;
    public final boolean hasSingleValue;
    public final Object[] values;

    /**
     * Unlike the array constructor, this one marks a single value even when it is null, so a null
     * still becomes one list entry.
     */
    public SingleOrArrayCondition(Object value) {
        this.singleValue = value;
        this.hasSingleValue = true;
        this.values = null;
    }

    public SingleOrArrayCondition(Object[] values) {
        this.singleValue = null;
        this.hasSingleValue = false;
        this.values = values;
    }

    @Override
    public final void a(ArrayList valueList) {
        boolean hasSingle = this.hasSingleValue;

        if (hasSingle) {
            valueList.add(this.singleValue);
            return;
        }
        Object[] values = this.values;
        if (values != null) {
            for (Object value : values) {
                valueList.add(value);
            }
        }
    }
}
