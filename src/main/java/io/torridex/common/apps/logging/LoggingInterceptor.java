/*
 * Around each call on a bean bound by Logged, logs entry at debug level under the logger of the
 * method's declaring class, then proceeds; an Exception from the call is logged with its toString
 * and rethrown unchanged, so callers see the same failure.
 */
package io.torridex.common.apps.logging;

import jakarta.annotation.Priority;
import jakarta.interceptor.AroundInvoke;
import jakarta.interceptor.Interceptor;
import jakarta.interceptor.InvocationContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Logs each call of a {@link Logged} bean's method, and what it failed with.
 */
@Logged
@Interceptor
@Priority(Interceptor.Priority.APPLICATION)
public class LoggingInterceptor {

    @AroundInvoke
    public Object logMethodEntry(InvocationContext context) throws Exception {
        Logger log = LoggerFactory.getLogger(context.getMethod().getDeclaringClass());
        log.debug("Entering method {}", context.getMethod().getName());
        try {
            return context.proceed();
        } catch (Exception e) {
            log.debug("Method {} failed: {}", context.getMethod().getName(), e.toString());
            throw e;
        }
    }
}
