/*
 * Forwards each overridden CurrentVertxRequest method to the instance the container holds for the
 * active request. This lets one injected reference read and set the current routing context and
 * the extra HTTP context object, request by request.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;
import io.vertx.ext.web.RoutingContext;

public class CurrentVertxRequest_ClientProxy extends CurrentVertxRequest implements ClientProxy {

    private final InjectableBean bean;

    public CurrentVertxRequest_ClientProxy(String beanId) {
        this.bean = Arc.container().bean(beanId);
    }

    private CurrentVertxRequest arc$delegate() {
        return (CurrentVertxRequest) ClientProxies.getDelegate(bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public RoutingContext getCurrent() {
        return arc$delegate().getCurrent();
    }

    @Override
    public CurrentVertxRequest setCurrent(RoutingContext current) {
        // The delegate's return value is passed back as is, so a chained call continues on that
        // value rather than on this proxy.
        return arc$delegate().setCurrent(current);
    }

    @Override
    public CurrentVertxRequest setCurrent(RoutingContext current, Object otherHttpContextObject) {
        return arc$delegate().setCurrent(current, otherHttpContextObject);
    }

    @Override
    public Object getOtherHttpContextObject() {
        return arc$delegate().getOtherHttpContextObject();
    }

    @Override
    public void setOtherHttpContextObject(Object otherHttpContextObject) {
        // Getters and setters each resolve the delegate anew, so a value set and then read within
        // one active request goes to and comes from the same instance.
        arc$delegate().setOtherHttpContextObject(otherHttpContextObject);
    }
}
