package io.torridex.common.apps.auth.authn;

import io.torridex.common.apps.config.Dynamic_ArcAnnotationLiteral;
import io.torridex.common.apps.config.Info_ArcAnnotationLiteral;
import io.torridex.common.apps.logging.audit.AuditLogService;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.AnnotationLiterals;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.quarkus.oidc.runtime.OidcAuthenticationMechanism;
import io.smallrye.jwt.auth.principal.DefaultJWTParser;
import io.vertx.core.Vertx;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.literal.InjectLiteral;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Optional;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;
import org.slf4j.Logger;

public class AppAuthenticationMechanism_Bean implements InjectableBean, Supplier {
  private final java.util.Set types;
  private volatile AppAuthenticationMechanism_ClientProxy proxy;
  private final Supplier logProvider;
  private final Supplier auditLogProvider;
  private final Supplier oidcAuthenticationMechanismProvider;
  private final Supplier fakeBasicAuthEnabledProvider;
  private final Supplier clientSecretProvider;
  private final Supplier accessTokenExpirationProvider;
  private final Supplier accessTokenExpirationOffsetProvider;
  private final Supplier authEnabledProvider;
  private final Supplier auditLogPrefixProvider;
  private final Supplier authServerUrlProvider;
  private final Supplier clientIdProvider;
  private final Supplier scopeProvider;
  private final Supplier jwtParserProvider;
  private final Supplier vertxProvider;
  private final Supplier interceptorProvider;

  private AppAuthenticationMechanism_ClientProxy proxy() {
    AppAuthenticationMechanism_ClientProxy v = proxy;
    if (v == null) {
      proxy = v = new AppAuthenticationMechanism_ClientProxy("n7ABg6M6Gr9DnuonZVokoEnrZWU");
    }
    return v;
  }
  
  public AppAuthenticationMechanism_Bean(Supplier accessTokenExpirationProvider, Supplier accessTokenExpirationOffsetProvider, Supplier auditLogProvider, Supplier auditLogPrefixProvider, Supplier authEnabledProvider, Supplier authServerUrlProvider, Supplier clientIdProvider, Supplier clientSecretProvider, Supplier fakeBasicAuthEnabledProvider, Supplier jwtParserProvider, Supplier logProvider, Supplier oidcAuthenticationMechanismProvider, Supplier scopeProvider, Supplier vertxProvider, Supplier interceptorProvider) {
    try {
      this.types = Sets.of(Class.forName("io.torridex.common.apps.auth.authn.AppAuthenticationMechanism", false, Thread.currentThread().getContextClassLoader()), Object.class, Class.forName("io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism", false, Thread.currentThread().getContextClassLoader()));
      java.util.Set qualifiers_4 = new java.util.HashSet();
      java.util.Set bindings_4 = new java.util.HashSet();
      bindings_4.add(new ConfigProperty_ArcAnnotationLiteral("app.authn.basic-auth-client-credentials.cache-expiration", "10"));
      qualifiers_4.add(new Info_ArcAnnotationLiteral("auth", "Default client credentials token expiration time.", "0.1.18-SNAPSHOT", "2.2.6.Final", AnnotationLiterals.EMPTY_STRING_ARRAY, AnnotationLiterals.EMPTY_STRING_ARRAY));
      qualifiers_4.add(new ConfigProperty_ArcAnnotationLiteral("app.authn.basic-auth-client-credentials.cache-expiration", "10"));
      qualifiers_4.add(InjectLiteral.INSTANCE);
      Field field_4 = Reflections.findField(AppAuthenticationMechanism.class, "accessTokenExpiration");
      CurrentInjectionPointProvider injectionPointProvider_4 = new CurrentInjectionPointProvider(AppAuthenticationMechanism_Bean.this, accessTokenExpirationProvider, Integer.class, bindings_4, qualifiers_4, field_4, -1, false);
      this.accessTokenExpirationProvider = new FixedValueSupplier(injectionPointProvider_4);
      java.util.Set qualifiers_5 = new java.util.HashSet();
      java.util.Set bindings_5 = new java.util.HashSet();
      bindings_5.add(new ConfigProperty_ArcAnnotationLiteral("app.authn.basic-auth-client-credentials.cache-expiration-offset", "10"));
      qualifiers_5.add(new Info_ArcAnnotationLiteral("auth", "Client credentials token expiration offset from JWT expiration.", "0.2.7", "2.5.9.Final", AnnotationLiterals.EMPTY_STRING_ARRAY, AnnotationLiterals.EMPTY_STRING_ARRAY));
      qualifiers_5.add(new ConfigProperty_ArcAnnotationLiteral("app.authn.basic-auth-client-credentials.cache-expiration-offset", "10"));
      qualifiers_5.add(InjectLiteral.INSTANCE);
      Field field_5 = Reflections.findField(AppAuthenticationMechanism.class, "accessTokenExpirationOffset");
      CurrentInjectionPointProvider injectionPointProvider_5 = new CurrentInjectionPointProvider(AppAuthenticationMechanism_Bean.this, accessTokenExpirationOffsetProvider, Integer.class, bindings_5, qualifiers_5, field_5, -1, false);
      this.accessTokenExpirationOffsetProvider = new FixedValueSupplier(injectionPointProvider_5);
      this.auditLogProvider = auditLogProvider;
      java.util.Set qualifiers_6 = new java.util.HashSet();
      java.util.Set bindings_6 = new java.util.HashSet();
      bindings_6.add(new ConfigProperty_ArcAnnotationLiteral("app.authn.audit.log.prefix", "audit"));
      qualifiers_6.add(InjectLiteral.INSTANCE);
      qualifiers_6.add(new ConfigProperty_ArcAnnotationLiteral("app.authn.audit.log.prefix", "audit"));
      qualifiers_6.add(new Info_ArcAnnotationLiteral("auth", "Prefix used for application audit logging.", "0.1.18-SNAPSHOT", "2.2.6", AnnotationLiterals.EMPTY_STRING_ARRAY, AnnotationLiterals.EMPTY_STRING_ARRAY));
      Field field_6 = Reflections.findField(AppAuthenticationMechanism.class, "auditLogPrefix");
      CurrentInjectionPointProvider injectionPointProvider_6 = new CurrentInjectionPointProvider(AppAuthenticationMechanism_Bean.this, auditLogPrefixProvider, String.class, bindings_6, qualifiers_6, field_6, -1, false);
      this.auditLogPrefixProvider = new FixedValueSupplier(injectionPointProvider_6);
      java.util.Set qualifiers_7 = new java.util.HashSet();
      java.util.Set bindings_7 = new java.util.HashSet();
      bindings_7.add(new ConfigProperty_ArcAnnotationLiteral("app.authn.enabled", "false"));
      qualifiers_7.add(new Info_ArcAnnotationLiteral("auth", "Enable auth", "0.1.18-SNAPSHOT", "2.0.0.Final", AnnotationLiterals.EMPTY_STRING_ARRAY, AnnotationLiterals.EMPTY_STRING_ARRAY));
      qualifiers_7.add(InjectLiteral.INSTANCE);
      qualifiers_7.add(new ConfigProperty_ArcAnnotationLiteral("app.authn.enabled", "false"));
      Field field_7 = Reflections.findField(AppAuthenticationMechanism.class, "authEnabled");
      CurrentInjectionPointProvider injectionPointProvider_7 = new CurrentInjectionPointProvider(AppAuthenticationMechanism_Bean.this, authEnabledProvider, boolean.class, bindings_7, qualifiers_7, field_7, -1, false);
      this.authEnabledProvider = new FixedValueSupplier(injectionPointProvider_7);
      java.util.Set qualifiers_8 = new java.util.HashSet();
      java.util.Set bindings_8 = new java.util.HashSet();
      bindings_8.add(new ConfigProperty_ArcAnnotationLiteral("app.authn.token.endpoint", ""));
      qualifiers_8.add(new Info_ArcAnnotationLiteral("auth", "Authentication server url.", "0.1.18-SNAPSHOT", "2.1.0.Final", AnnotationLiterals.EMPTY_STRING_ARRAY, AnnotationLiterals.EMPTY_STRING_ARRAY));
      qualifiers_8.add(InjectLiteral.INSTANCE);
      qualifiers_8.add(new ConfigProperty_ArcAnnotationLiteral("app.authn.token.endpoint", ""));
      Field field_8 = Reflections.findField(AppAuthenticationMechanism.class, "authServerUrl");
      CurrentInjectionPointProvider injectionPointProvider_8 = new CurrentInjectionPointProvider(AppAuthenticationMechanism_Bean.this, authServerUrlProvider, String.class, bindings_8, qualifiers_8, field_8, -1, false);
      this.authServerUrlProvider = new FixedValueSupplier(injectionPointProvider_8);
      java.util.Set qualifiers_9 = new java.util.HashSet();
      java.util.Set bindings_9 = new java.util.HashSet();
      bindings_9.add(new ConfigProperty_ArcAnnotationLiteral("app.authn.client-id", ""));
      qualifiers_9.add(new Info_ArcAnnotationLiteral("auth", "Client identifier used by the server for authentication.", "0.1.18-SNAPSHOT", "2.0.0.Final", AnnotationLiterals.EMPTY_STRING_ARRAY, AnnotationLiterals.EMPTY_STRING_ARRAY));
      qualifiers_9.add(InjectLiteral.INSTANCE);
      qualifiers_9.add(new ConfigProperty_ArcAnnotationLiteral("app.authn.client-id", ""));
      Field field_9 = Reflections.findField(AppAuthenticationMechanism.class, "clientId");
      CurrentInjectionPointProvider injectionPointProvider_9 = new CurrentInjectionPointProvider(AppAuthenticationMechanism_Bean.this, clientIdProvider, String.class, bindings_9, qualifiers_9, field_9, -1, false);
      this.clientIdProvider = new FixedValueSupplier(injectionPointProvider_9);
      java.util.Set qualifiers_10 = new java.util.HashSet();
      java.util.Set bindings_10 = new java.util.HashSet();
      bindings_10.add(new ConfigProperty_ArcAnnotationLiteral("app.authn.client-secret", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
      qualifiers_10.add(InjectLiteral.INSTANCE);
      qualifiers_10.add(new Info_ArcAnnotationLiteral("auth", "Client secret used by the server for authentication.", "0.1.18-SNAPSHOT", "2.1.0.Final", AnnotationLiterals.EMPTY_STRING_ARRAY, AnnotationLiterals.EMPTY_STRING_ARRAY));
      qualifiers_10.add(new ConfigProperty_ArcAnnotationLiteral("app.authn.client-secret", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
      Field field_10 = Reflections.findField(AppAuthenticationMechanism.class, "clientSecret");
      CurrentInjectionPointProvider injectionPointProvider_10 = new CurrentInjectionPointProvider(AppAuthenticationMechanism_Bean.this, clientSecretProvider, new ParameterizedTypeImpl(Optional.class, new Type[] { String.class }, null), bindings_10, qualifiers_10, field_10, -1, false);
      this.clientSecretProvider = new FixedValueSupplier(injectionPointProvider_10);
      java.util.Set qualifiers_11 = new java.util.HashSet();
      java.util.Set bindings_11 = new java.util.HashSet();
      bindings_11.add(new Dynamic_ArcAnnotationLiteral("HTTP basic authentication", "When selected, users are permitted to authenticate using HTTP basic authentication (in addition to OAuth).", new String[] { "app.authn.enabled=true" }));
      bindings_11.add(new ConfigProperty_ArcAnnotationLiteral("app.authn.basic-auth-client-credentials.enabled", "false"));
      qualifiers_11.add(InjectLiteral.INSTANCE);
      qualifiers_11.add(new Dynamic_ArcAnnotationLiteral("HTTP basic authentication", "When selected, users are permitted to authenticate using HTTP basic authentication (in addition to OAuth).", new String[] { "app.authn.enabled=true" }));
      qualifiers_11.add(new ConfigProperty_ArcAnnotationLiteral("app.authn.basic-auth-client-credentials.enabled", "false"));
      qualifiers_11.add(new Info_ArcAnnotationLiteral("auth", "Enable basic auth client credentials", "0.1.18-SNAPSHOT", "2.1.0.Final", AnnotationLiterals.EMPTY_STRING_ARRAY, AnnotationLiterals.EMPTY_STRING_ARRAY));
      Field field_11 = Reflections.findField(AppAuthenticationMechanism.class, "fakeBasicAuthEnabled");
      CurrentInjectionPointProvider injectionPointProvider_11 = new CurrentInjectionPointProvider(AppAuthenticationMechanism_Bean.this, fakeBasicAuthEnabledProvider, new ParameterizedTypeImpl(Supplier.class, new Type[] { Boolean.class }, null), bindings_11, qualifiers_11, field_11, -1, false);
      this.fakeBasicAuthEnabledProvider = new FixedValueSupplier(injectionPointProvider_11);
      this.jwtParserProvider = jwtParserProvider;
      java.util.Set qualifiers_12 = Qualifiers.IP_DEFAULT_QUALIFIERS;
      java.util.Set bindings_12 = new java.util.HashSet();
      bindings_12.add(InjectLiteral.INSTANCE);
      Field field_12 = Reflections.findField(AppAuthenticationMechanism.class, "log");
      CurrentInjectionPointProvider injectionPointProvider_12 = new CurrentInjectionPointProvider(AppAuthenticationMechanism_Bean.this, logProvider, Class.forName("org.slf4j.Logger", false, Thread.currentThread().getContextClassLoader()), qualifiers_12, bindings_12, field_12, -1, false);
      this.logProvider = new FixedValueSupplier(injectionPointProvider_12);
      this.oidcAuthenticationMechanismProvider = oidcAuthenticationMechanismProvider;
      java.util.Set qualifiers_13 = new java.util.HashSet();
      java.util.Set bindings_13 = new java.util.HashSet();
      bindings_13.add(new ConfigProperty_ArcAnnotationLiteral("app.authn.basic-auth.scope", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
      qualifiers_13.add(new Info_ArcAnnotationLiteral("auth", "Client credentials scope.", "0.1.21-SNAPSHOT", "2.5.0.Final", AnnotationLiterals.EMPTY_STRING_ARRAY, AnnotationLiterals.EMPTY_STRING_ARRAY));
      qualifiers_13.add(new ConfigProperty_ArcAnnotationLiteral("app.authn.basic-auth.scope", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
      qualifiers_13.add(InjectLiteral.INSTANCE);
      Field field_13 = Reflections.findField(AppAuthenticationMechanism.class, "scope");
      CurrentInjectionPointProvider injectionPointProvider_13 = new CurrentInjectionPointProvider(AppAuthenticationMechanism_Bean.this, scopeProvider, new ParameterizedTypeImpl(Optional.class, new Type[] { String.class }, null), bindings_13, qualifiers_13, field_13, -1, false);
      this.scopeProvider = new FixedValueSupplier(injectionPointProvider_13);
      this.vertxProvider = vertxProvider;
      this.interceptorProvider = interceptorProvider;
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }
  
  @Override()
  public String getIdentifier() {
    return "n7ABg6M6Gr9DnuonZVokoEnrZWU";
  }
  
  @Override()
  public Object get() {
    return this;
  }
  
  private io.torridex.common.apps.auth.authn.AppAuthenticationMechanism doCreate(CreationalContext creationalContext) {
    Object interceptor = interceptorProvider.get();
    AppAuthenticationMechanism_Subclass instance = new AppAuthenticationMechanism_Subclass(creationalContext, (InjectableInterceptor) interceptor);
    try {
      Object injectionPoint = accessTokenExpirationProvider.get();
      {
        CreationalContextImpl forInjectionPoint = CreationalContextImpl.child((InjectableReferenceProvider) injectionPoint, creationalContext);
        instance.accessTokenExpiration = (Integer) ((InjectableReferenceProvider) injectionPoint).get(forInjectionPoint);
      }
    } catch (RuntimeException e) {
      throw new RuntimeException("Error injecting java.lang.Integer io.torridex.common.apps.auth.authn.AppAuthenticationMechanism.accessTokenExpiration", e);
    }
    try {
      Object injectionPoint = accessTokenExpirationOffsetProvider.get();
      {
        CreationalContextImpl forInjectionPoint = CreationalContextImpl.child((InjectableReferenceProvider) injectionPoint, creationalContext);
        instance.accessTokenExpirationOffset = (Integer) ((InjectableReferenceProvider) injectionPoint).get(forInjectionPoint);
      }
    } catch (RuntimeException e) {
      throw new RuntimeException("Error injecting java.lang.Integer io.torridex.common.apps.auth.authn.AppAuthenticationMechanism.accessTokenExpirationOffset", e);
    }
    try {
      Object injectionPoint = auditLogProvider.get();
      {
        CreationalContextImpl forInjectionPoint = CreationalContextImpl.child((InjectableReferenceProvider) injectionPoint, creationalContext);
        instance.auditLog = (AuditLogService) ((InjectableReferenceProvider) injectionPoint).get(forInjectionPoint);
      }
    } catch (RuntimeException e) {
      throw new RuntimeException("Error injecting io.torridex.common.apps.logging.audit.AuditLogService io.torridex.common.apps.auth.authn.AppAuthenticationMechanism.auditLog", e);
    }
    try {
      Object injectionPoint = auditLogPrefixProvider.get();
      {
        CreationalContextImpl forInjectionPoint = CreationalContextImpl.child((InjectableReferenceProvider) injectionPoint, creationalContext);
        instance.auditLogPrefix = (String) ((InjectableReferenceProvider) injectionPoint).get(forInjectionPoint);
      }
    } catch (RuntimeException e) {
      throw new RuntimeException("Error injecting java.lang.String io.torridex.common.apps.auth.authn.AppAuthenticationMechanism.auditLogPrefix", e);
    }
    try {
      Object injectionPoint = authEnabledProvider.get();
      {
        CreationalContextImpl forInjectionPoint = CreationalContextImpl.child((InjectableReferenceProvider) injectionPoint, creationalContext);
        Object value = ((InjectableReferenceProvider) injectionPoint).get(forInjectionPoint);
        instance.authEnabled = (Boolean) (value != null ? value : false);
      }
    } catch (RuntimeException e) {
      throw new RuntimeException("Error injecting boolean io.torridex.common.apps.auth.authn.AppAuthenticationMechanism.authEnabled", e);
    }
    try {
      Object injectionPoint = authServerUrlProvider.get();
      {
        CreationalContextImpl forInjectionPoint = CreationalContextImpl.child((InjectableReferenceProvider) injectionPoint, creationalContext);
        instance.authServerUrl = (String) ((InjectableReferenceProvider) injectionPoint).get(forInjectionPoint);
      }
    } catch (RuntimeException e) {
      throw new RuntimeException("Error injecting java.lang.String io.torridex.common.apps.auth.authn.AppAuthenticationMechanism.authServerUrl", e);
    }
    try {
      Object injectionPoint = clientIdProvider.get();
      {
        CreationalContextImpl forInjectionPoint = CreationalContextImpl.child((InjectableReferenceProvider) injectionPoint, creationalContext);
        instance.clientId = (String) ((InjectableReferenceProvider) injectionPoint).get(forInjectionPoint);
      }
    } catch (RuntimeException e) {
      throw new RuntimeException("Error injecting java.lang.String io.torridex.common.apps.auth.authn.AppAuthenticationMechanism.clientId", e);
    }
    try {
      Object injectionPoint = clientSecretProvider.get();
      {
        CreationalContextImpl forInjectionPoint = CreationalContextImpl.child((InjectableReferenceProvider) injectionPoint, creationalContext);
        instance.clientSecret = (Optional) ((InjectableReferenceProvider) injectionPoint).get(forInjectionPoint);
      }
    } catch (RuntimeException e) {
      throw new RuntimeException("Error injecting java.util.Optional<java.lang.String> io.torridex.common.apps.auth.authn.AppAuthenticationMechanism.clientSecret", e);
    }
    try {
      Object injectionPoint = fakeBasicAuthEnabledProvider.get();
      {
        CreationalContextImpl forInjectionPoint = CreationalContextImpl.child((InjectableReferenceProvider) injectionPoint, creationalContext);
        instance.fakeBasicAuthEnabled = (Supplier) ((InjectableReferenceProvider) injectionPoint).get(forInjectionPoint);
      }
    } catch (RuntimeException e) {
      throw new RuntimeException("Error injecting java.util.function.Supplier<java.lang.Boolean> io.torridex.common.apps.auth.authn.AppAuthenticationMechanism.fakeBasicAuthEnabled", e);
    }
    try {
      Object injectionPoint = jwtParserProvider.get();
      {
        CreationalContextImpl forInjectionPoint = CreationalContextImpl.child((InjectableReferenceProvider) injectionPoint, creationalContext);
        instance.jwtParser = (DefaultJWTParser) ((InjectableReferenceProvider) injectionPoint).get(forInjectionPoint);
      }
    } catch (RuntimeException e) {
      throw new RuntimeException("Error injecting io.smallrye.jwt.auth.principal.DefaultJWTParser io.torridex.common.apps.auth.authn.AppAuthenticationMechanism.jwtParser", e);
    }
    try {
      Object injectionPoint = logProvider.get();
      {
        CreationalContextImpl forInjectionPoint = CreationalContextImpl.child((InjectableReferenceProvider) injectionPoint, creationalContext);
        instance.log = (Logger) ((InjectableReferenceProvider) injectionPoint).get(forInjectionPoint);
      }
    } catch (RuntimeException e) {
      throw new RuntimeException("Error injecting org.slf4j.Logger io.torridex.common.apps.auth.authn.AppAuthenticationMechanism.log", e);
    }
    try {
      Object injectionPoint = oidcAuthenticationMechanismProvider.get();
      {
        CreationalContextImpl forInjectionPoint = CreationalContextImpl.child((InjectableReferenceProvider) injectionPoint, creationalContext);
        instance.oidcAuthenticationMechanism = (OidcAuthenticationMechanism) ((InjectableReferenceProvider) injectionPoint).get(forInjectionPoint);
      }
    } catch (RuntimeException e) {
      throw new RuntimeException("Error injecting io.quarkus.oidc.runtime.OidcAuthenticationMechanism io.torridex.common.apps.auth.authn.AppAuthenticationMechanism.oidcAuthenticationMechanism", e);
    }
    try {
      Object injectionPoint = scopeProvider.get();
      {
        CreationalContextImpl forInjectionPoint = CreationalContextImpl.child((InjectableReferenceProvider) injectionPoint, creationalContext);
        instance.scope = (Optional) ((InjectableReferenceProvider) injectionPoint).get(forInjectionPoint);
      }
    } catch (RuntimeException e) {
      throw new RuntimeException("Error injecting java.util.Optional<java.lang.String> io.torridex.common.apps.auth.authn.AppAuthenticationMechanism.scope", e);
    }
    try {
      Object injectionPoint = vertxProvider.get();
      {
        CreationalContextImpl forInjectionPoint = CreationalContextImpl.child((InjectableReferenceProvider) injectionPoint, creationalContext);
        instance.vertx = (Vertx) ((InjectableReferenceProvider) injectionPoint).get(forInjectionPoint);
      }
    } catch (RuntimeException e) {
      throw new RuntimeException("Error injecting io.vertx.core.Vertx io.torridex.common.apps.auth.authn.AppAuthenticationMechanism.vertx", e);
    }
    instance.arc$markConstructed();
    instance.init();
    return instance;
  }
  
  @Override()
  public io.torridex.common.apps.auth.authn.AppAuthenticationMechanism create(CreationalContext creationalContext) {
    try {
      return doCreate(creationalContext);
    } catch (Exception e) {
      if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      }
      throw new CreationException(e);
    }
  }
  
  @Override()
  public io.torridex.common.apps.auth.authn.AppAuthenticationMechanism get(CreationalContext creationalContext) {
    return proxy();
  }
  
  @Override()
  public java.util.Set getTypes() {
    return types;
  }
  
  @Override()
  public Class getScope() {
    return ApplicationScoped.class;
  }
  
  public boolean isAlternative() {
    return true;
  }
  
  public int getPriority() {
    return 1;
  }
  
  @Override()
  public Class getBeanClass() {
    return AppAuthenticationMechanism.class;
  }
  
  @Override()
  public boolean isSuppressed() {
    return false;
  }
  
  @Override()
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (obj instanceof InjectableBean) {
      InjectableBean other = (InjectableBean) obj;
      return getIdentifier().equals(other.getIdentifier());
    }
    return false;
  }
  
  @Override()
  public int hashCode() {
    return -54232728;
  }
  
  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable, checked or not, without wrapping it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
