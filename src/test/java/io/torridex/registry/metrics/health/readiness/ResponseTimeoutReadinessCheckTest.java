/*
 * Tests a readiness check that counts responses slower than a timeout within a sliding time window
 * and reports DOWN once that count reaches the threshold.
 */
package io.torridex.registry.metrics.health.readiness;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.eclipse.microprofile.health.HealthCheckResponse.Status;
import org.junit.jupiter.api.Test;

class ResponseTimeoutReadinessCheckTest {

    @Test
    void downOnceEnoughSlowResponsesInTheWindowThenUpWhenTheyAgeOut() throws Exception {
        ResponseTimeoutReadinessCheck check = new ResponseTimeoutReadinessCheck();
        check.timeoutMs = 100;
        check.errorThreshold = 2;
        check.windowSeconds = 1;
        check.responseTook(50);
        check.responseTook(150);
        // Only the 150 ms response exceeds the 100 ms timeout, so one slow response stays below
        // the threshold of two.
        assertEquals(Status.UP, check.call().getStatus());
        check.responseTook(150);
        assertEquals(Status.DOWN, check.call().getStatus());
        // Sleeping past the one-second window lets both slow responses age out.
        Thread.sleep(1100);
        assertEquals(Status.UP, check.call().getStatus());
    }
}
