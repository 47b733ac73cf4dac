/*
 * Supplies the Android coroutine exception pre-handler and main dispatcher factory as one-element
 * iterators built on each call.
 */
package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.internal.MainDispatcherFactory;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;

// Fixed service lists used in place of ServiceLoader lookups.
public final class ServiceIterators
{
    public static Iterator exceptionHandlers() {
        try {
            return Arrays.asList(new CoroutineExceptionHandler[]{
                new AndroidExceptionPreHandler()
            }).iterator();
        } catch (Throwable e) {
            // Any Throwable from the constructor, errors included, becomes a
            // ServiceConfigurationError keeping the message and the original as cause.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    public static Iterator dispatcherFactories() {
        try {
            // Each call builds a fresh factory, so instances are not shared between iterators.
            return Arrays.asList(new MainDispatcherFactory[]{
                new AndroidDispatcherFactory()
            }).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }    
}
