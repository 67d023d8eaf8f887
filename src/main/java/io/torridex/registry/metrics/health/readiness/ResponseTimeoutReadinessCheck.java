/*
 * Request and response filters measure each REST response in milliseconds, and responses slower
 * than the timeout add their finish time to a queue. The health call first drops entries older
 * than the window, then reports down while the queue holds at least the threshold. Both paths are
 * synchronized because the filters run on request threads and the health check runs on another.
 */
package io.torridex.registry.metrics.health.readiness;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Deque;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.inject.Default;
import jakarta.inject.Inject;
import jakarta.ws.rs.container.ContainerRequestContext;
import jakarta.ws.rs.container.ContainerRequestFilter;
import jakarta.ws.rs.container.ContainerResponseContext;
import jakarta.ws.rs.container.ContainerResponseFilter;
import jakarta.ws.rs.container.PreMatching;
import jakarta.ws.rs.ext.Provider;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.HealthCheckResponse;
import org.eclipse.microprofile.health.Readiness;

/**
 * A readiness check that watches how long the REST responses take: the registry is not ready while
 * {@code error-threshold} or more responses of the last {@code window-seconds} took longer than
 * {@code timeout-ms}, and ready again once they are older than that.
 */
@ApplicationScoped
@Readiness
@Default
@Provider
@PreMatching
public class ResponseTimeoutReadinessCheck implements HealthCheck, ContainerRequestFilter, ContainerResponseFilter {

    private static final String START = ResponseTimeoutReadinessCheck.class.getName() + ".start";

    @Inject
    @ConfigProperty(name = "registry.health.response-timeout.timeout-ms", defaultValue = "10000")
    Integer timeoutMs;

    @Inject
    @ConfigProperty(name = "registry.health.response-timeout.error-threshold", defaultValue = "1")
    Integer errorThreshold;

    @Inject
    @ConfigProperty(name = "registry.health.response-timeout.window-seconds", defaultValue = "60")
    Integer windowSeconds;

    /**
     * Holds finish times in the order they were added, oldest first, which lets call() prune from
     * the front.
     */
    private final Deque<Long> timeouts = new ArrayDeque<>();

    @Override
    public void filter(ContainerRequestContext requestContext) throws IOException {
        requestContext.setProperty(START, System.nanoTime());
    }

    @Override
    public void filter(ContainerRequestContext requestContext, ContainerResponseContext responseContext) throws IOException {
        Object start = requestContext.getProperty(START);
        if (start != null) {
            // Integer division truncates: 10,000,999,999 ns gives 10000 ms, which does not exceed
            // the default 10000 ms timeout.
            responseTook((System.nanoTime() - (Long) start) / 1_000_000);
        }
    }

    synchronized void responseTook(long millis) {
        // Only strictly slower responses count; one of exactly timeoutMs does not.
        if (millis > timeoutMs) {
            timeouts.addLast(System.currentTimeMillis());
        }
    }

    @Override
    public synchronized HealthCheckResponse call() {
        // Multiplying by 1000L does the arithmetic in long, so large window values do not overflow
        // int.
        long windowStart = System.currentTimeMillis() - windowSeconds * 1000L;
        while (!timeouts.isEmpty() && timeouts.peekFirst() < windowStart) {
            timeouts.removeFirst();
        }
        // With the defaults, one 12-second response makes the check report down (1 < 1 is false)
        // until 60 seconds after that response finished, when pruning empties the queue.
        return HealthCheckResponse.builder().name("ResponseTimeoutReadinessCheck")
                .status(timeouts.size() < errorThreshold)
                .withData("responseTimeouts", timeouts.size())
                .build();
    }
}
