/*
 * Represents a @Scheduled annotation as an ordinary object, so an annotation value can be passed
 * around without any declaration carrying it. The constructor takes every member value, and each
 * member method returns its stored value unchanged. AnnotationLiteral derives annotationType,
 * equals, hashCode and toString from these member methods. As a result, a literal equals a real
 * @Scheduled annotation whose members all match.
 */
package io.quarkus.scheduler;

import java.util.concurrent.TimeUnit;

import jakarta.enterprise.util.AnnotationLiteral;

public class Scheduled_Proxy_AnnotationLiteral extends AnnotationLiteral<Scheduled> implements Scheduled {

    private final ConcurrentExecution concurrentExecution;
    private final String cron;
    /**
     * delay is a plain count, read together with delayUnit, which gives its unit.
     */
    private final long delay;
    private final TimeUnit delayUnit;
    private final String delayed;
    private final String every;
    private final String executeWith;
    private final String identity;
    private final String overdueGracePeriod;
    /**
     * Holds a Class object, not an instance. It is stored and returned exactly as passed to the
     * constructor.
     */
    private final Class skipExecutionIf;
    private final String timeZone;

    /**
     * No value is checked or copied here, so a null argument is stored and later returned as null
     * by its member method.
     */
    public Scheduled_Proxy_AnnotationLiteral(ConcurrentExecution concurrentExecution, String cron, long delay,
            TimeUnit delayUnit, String delayed, String every, String executeWith, String identity,
            String overdueGracePeriod, Class skipExecutionIf, String timeZone) {
        this.concurrentExecution = concurrentExecution;
        this.cron = cron;
        this.delay = delay;
        this.delayUnit = delayUnit;
        this.delayed = delayed;
        this.every = every;
        this.executeWith = executeWith;
        this.identity = identity;
        this.overdueGracePeriod = overdueGracePeriod;
        this.skipExecutionIf = skipExecutionIf;
        this.timeZone = timeZone;
    }

    public ConcurrentExecution concurrentExecution() {
        return concurrentExecution;
    }

    public String cron() {
        return cron;
    }

    public long delay() {
        return delay;
    }

    public TimeUnit delayUnit() {
        return delayUnit;
    }

    public String delayed() {
        return delayed;
    }

    public String every() {
        return every;
    }

    public String executeWith() {
        return executeWith;
    }

    public String identity() {
        return identity;
    }

    public String overdueGracePeriod() {
        return overdueGracePeriod;
    }

    public Class skipExecutionIf() {
        return skipExecutionIf;
    }

    public String timeZone() {
        return timeZone;
    }
}
