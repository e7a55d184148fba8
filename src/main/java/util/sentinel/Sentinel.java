/*
 * Holds two shared constants: an empty NoOp adapter and a bare Sentinel instance.
 */
package util.sentinel;

public class Sentinel<R> implements ApiResult<R> {

    public static class NoOp<R> implements CardAdapter<R> {
        
    }

    public static final CardAdapter<?> NULL_RESULT = new NoOp();
    public static final Sentinel<?> NULL_INSTANCE = new Sentinel();


}
