/*
 * Prints each object from the exception-handler iterator, then each from the dispatcher-factory
 * iterator.
 */
import unnamed.ServiceIterators;

public class Example
{
    public static void main(String[] args) {
        ServiceIterators.exceptionHandlers().forEachRemaining(System.out::println);
        ServiceIterators.dispatcherFactories().forEachRemaining(System.out::println);
    }
}
