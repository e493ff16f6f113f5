/*
 * BaseState subclass that adds a public float array, which the constructor leaves null.
 */
package unnamed;

public class FloatArrayState extends BaseState
{
    public float[] points;

    public FloatArrayState()
    {
        super();
    }

}
