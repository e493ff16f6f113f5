/*
 * Holds a named path as an array of PathSegment2 entries. setPathData updates the array in place
 * when the new data has the same shape, and otherwise replaces it.
 */
package unnamed;

public abstract class PathDataHolder extends PathBase
{
    public String pathName;
    /**
     * Stays null until it is set. The copy constructor reads its length, so the source it copies
     * from must already hold data.
     */
    public PathSegment2[] pathData = null;
    public int state = 0;

    public PathSegment2[] getPathData() {
        return pathData;
    }

    public String getPathName() {
        return pathName;
    }

    public void setPathData(final PathSegment2[] matrix) {
        PathSegment2[] dataMatrix = pathData;
        // In-place update needs both arrays to be non-null and of equal length, and each pair of
        // segments to share type and parameter count. For example, types [1, 2] with 2 params each
        // match new data of the same form, but a second segment with 6 params forces a new array.
        boolean match = (dataMatrix != null && matrix != null) && dataMatrix.length == matrix.length;
        if (match) {
            for (int i = 0; i < dataMatrix.length; i++) {
                if (dataMatrix[i].type != matrix[i].type || dataMatrix[i].params.length != matrix[i].params.length) {
                    match = false;
                    break;
                }
            }
            if (match) {
                // Same shape: copy the values in place instead of reallocating.
                PathSegment2[] dataMatrixOriginal = dataMatrix;
                for (int k = 0; k < matrix.length; k++) {
                    dataMatrixOriginal[k].type = matrix[k].type;
                    for (int j = 0; j < matrix[k].params.length; j++) {
                        dataMatrixOriginal[k].params[j] = matrix[k].params[j];
                    }
                }
                return;
            }
        }
        // Otherwise a new array of new PathSegment2 objects built from matrix's entries replaces
        // pathData. A null matrix throws NullPointerException here.
        PathSegment2[] res = new PathSegment2[matrix.length];
        for (int l = 0; l < matrix.length; l++)
            res[l] = new PathSegment2(matrix[l]);
        pathData = res;
    }

    /**
     * Builds its own array of new PathSegment2 objects from the source's segments and takes the
     * source's name.
     */
    public PathDataHolder(final PathDataHolder other) {
        state = 0;
        pathName = other.pathName;
        PathSegment2[] res = new PathSegment2[other.pathData.length];
        for (int i = 0; i < other.pathData.length; i++)
            res[i] = new PathSegment2(other.pathData[i]);
        pathData = res;
    }

    public PathDataHolder() {
        state = 0;
    }
}
