// Stand-in for Tasks' OnSuccessListener.
package a8;

public interface f_2 {
    void f(Object result);
}
