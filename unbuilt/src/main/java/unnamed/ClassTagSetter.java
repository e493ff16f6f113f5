/*
 * Attaches a value to the request's builder as a tag keyed by the class fixed at construction.
 */
package unnamed;

public final class ClassTagSetter extends CoroutineExceptions {
    public final Class tagType;

    public ClassTagSetter(Class tagType) {
        this.tagType = tagType;
    }

    @Override
    public final void setTag(RequestAssembler request, Object value) {
        Class tagType = this.tagType;
        request.requestBuilder.tag(tagType, value);
    }
}
