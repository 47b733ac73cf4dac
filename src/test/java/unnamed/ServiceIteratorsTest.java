/*
 * Checks that each ServiceIterators iterator yields exactly one instance of the expected Android
 * coroutine class and then ends. The last test loads a second copy of the class in isolation and
 * expects the dispatcher lookup to fail.
 */
package unnamed;

import static org.junit.Assert.*;

import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;
import org.junit.Test;

public class ServiceIteratorsTest
{
    @Test
    public void exceptionHandlersYieldsOnePreHandler() {
        Iterator it = ServiceIterators.exceptionHandlers();
        assertTrue(it.next() instanceof AndroidExceptionPreHandler);
        assertFalse(it.hasNext());
    }

    @Test
    public void dispatcherFactoriesYieldsOneFactory() {
        Iterator it = ServiceIterators.dispatcherFactories();
        assertTrue(it.next() instanceof AndroidDispatcherFactory);
        assertFalse(it.hasNext());
    }

    @Test(expected = ServiceConfigurationError.class)
    public void missingProviderBecomesServiceConfigurationError() throws Throwable {
        URL classes = ServiceIterators.class.getProtectionDomain().getCodeSource().getLocation();
        // A null parent leaves only bootstrap classes and this one location visible.
        Class<?> c = new URLClassLoader(new URL[]{classes}, null).loadClass("unnamed.ServiceIterators");
        try {
            c.getMethod("dispatcherFactories").invoke(null);
        } catch (InvocationTargetException e) {
            // Reflection wraps the error; rethrowing the cause lets the expected-exception check
            // match it.
            throw e.getCause();
        }
    }
}
