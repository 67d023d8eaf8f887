/*
 * Describes and builds the application-scoped AppAuthenticationMechanism for the ArC container,
 * registered as an alternative under three bean types. The constructor runs once and turns the
 * suppliers it receives into per-field providers, wrapping each configuration and logger field in
 * an injection-point provider that carries its required type, qualifiers, annotations and
 * reflected Field. create then builds a subclass instance with an interceptor, fills its fields
 * one after another from those providers, marks it constructed and only then calls init. Reference
 * lookups through get(CreationalContext) receive a shared client proxy rather than a new instance,
 * and equality rests on one fixed identifier string.
 */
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

/**
 * Also a Supplier whose get() returns this bean object itself, so the bean can be handed wherever
 * a Supplier of it is expected.
 */
public class AppAuthenticationMechanism_Bean implements InjectableBean, Supplier {
  /**
   * Bean types reported by getTypes, built once in the constructor: the mechanism class, Object
   * and HttpAuthenticationMechanism.
   */
  private final java.util.Set types;
  /**
   * Created on first use by proxy(); volatile so a proxy written by one thread is visible to the
   * others.
   */
  private volatile AppAuthenticationMechanism_ClientProxy proxy;
  /**
   * Providers named after configuration fields and the logger are replaced in the constructor by
   * FixedValueSupplier wrappers; auditLog, oidcAuthenticationMechanism, jwtParser, vertx and
   * interceptor keep the supplier passed in.
   */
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
  /**
   * Gives the interceptor handed to the subclass in doCreate, where it is cast to
   * InjectableInterceptor.
   */
  private final Supplier interceptorProvider;

  private AppAuthenticationMechanism_ClientProxy proxy() {
    // The volatile field is read once into a local so the null check and the return use one value.
    AppAuthenticationMechanism_ClientProxy v = proxy;
    if (v == null) {
      // Uses the same identifier that getIdentifier returns. If two threads both see null, each
      // may build its own proxy and whichever write lands last stays in the field.
      proxy = v = new AppAuthenticationMechanism_ClientProxy("n7ABg6M6Gr9DnuonZVokoEnrZWU");
    }
    return v;
  }
  
  /**
   * Parameters follow the field names in alphabetical order with the interceptor last; all are
   * plain Supplier, so a swapped argument would compile and inject the wrong value.
   */
  public AppAuthenticationMechanism_Bean(Supplier accessTokenExpirationProvider, Supplier accessTokenExpirationOffsetProvider, Supplier auditLogProvider, Supplier auditLogPrefixProvider, Supplier authEnabledProvider, Supplier authServerUrlProvider, Supplier clientIdProvider, Supplier clientSecretProvider, Supplier fakeBasicAuthEnabledProvider, Supplier jwtParserProvider, Supplier logProvider, Supplier oidcAuthenticationMechanismProvider, Supplier scopeProvider, Supplier vertxProvider, Supplier interceptorProvider) {
    // One try covers the whole body because Class.forName and the reflective field lookups can
    // throw checked exceptions; the catch hands the original throwable to rethrow unchanged.
    try {
      // Classes are loaded by name through the thread's context class loader with initialize set
      // to false, so building the type set runs no static initializers.
      this.types = Sets.of(Class.forName("io.torridex.common.apps.auth.authn.AppAuthenticationMechanism", false, Thread.currentThread().getContextClassLoader()), Object.class, Class.forName("io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism", false, Thread.currentThread().getContextClassLoader()));
      // Each configuration field follows the same pattern: a qualifier set holding its
      // ConfigProperty literal (key and default), an annotation set holding every annotation on
      // the field, the field found reflectively, and all of it wrapped with the caller's supplier.
      // Here the key app.authn.basic-auth-client-credentials.cache-expiration falls back to "10",
      // injected as Integer.
      java.util.Set accessTokenExpirationAnnotations = new java.util.HashSet();
      java.util.Set accessTokenExpirationQualifiers = new java.util.HashSet();
      accessTokenExpirationQualifiers.add(new ConfigProperty_ArcAnnotationLiteral("app.authn.basic-auth-client-credentials.cache-expiration", "10"));
      // Info goes only into the annotation set; qualifier sets hold just the ConfigProperty
      // literal and, for one field, a Dynamic literal.
      accessTokenExpirationAnnotations.add(new Info_ArcAnnotationLiteral("auth", "Default client credentials token expiration time.", "0.1.18-SNAPSHOT", "2.2.6.Final", AnnotationLiterals.EMPTY_STRING_ARRAY, AnnotationLiterals.EMPTY_STRING_ARRAY));
      accessTokenExpirationAnnotations.add(new ConfigProperty_ArcAnnotationLiteral("app.authn.basic-auth-client-credentials.cache-expiration", "10"));
      accessTokenExpirationAnnotations.add(InjectLiteral.INSTANCE);
      Field accessTokenExpirationField = Reflections.findField(AppAuthenticationMechanism.class, "accessTokenExpiration");
      // Binds this bean, the raw supplier, the required type, qualifiers, annotations and field
      // into one injection point, so the producer behind the supplier can learn which field it is
      // filling.
      CurrentInjectionPointProvider accessTokenExpirationPoint = new CurrentInjectionPointProvider(AppAuthenticationMechanism_Bean.this, accessTokenExpirationProvider, Integer.class, accessTokenExpirationQualifiers, accessTokenExpirationAnnotations, accessTokenExpirationField, -1, false);
      // FixedValueSupplier returns the same injection-point provider on every get, so doCreate
      // reuses one provider per field for every instance it builds.
      this.accessTokenExpirationProvider = new FixedValueSupplier(accessTokenExpirationPoint);
      java.util.Set accessTokenExpirationOffsetAnnotations = new java.util.HashSet();
      java.util.Set accessTokenExpirationOffsetQualifiers = new java.util.HashSet();
      // Same pattern for the offset field: key
      // app.authn.basic-auth-client-credentials.cache-expiration-offset, default "10", injected as
      // Integer.
      accessTokenExpirationOffsetQualifiers.add(new ConfigProperty_ArcAnnotationLiteral("app.authn.basic-auth-client-credentials.cache-expiration-offset", "10"));
      accessTokenExpirationOffsetAnnotations.add(new Info_ArcAnnotationLiteral("auth", "Client credentials token expiration offset from JWT expiration.", "0.2.7", "2.5.9.Final", AnnotationLiterals.EMPTY_STRING_ARRAY, AnnotationLiterals.EMPTY_STRING_ARRAY));
      accessTokenExpirationOffsetAnnotations.add(new ConfigProperty_ArcAnnotationLiteral("app.authn.basic-auth-client-credentials.cache-expiration-offset", "10"));
      accessTokenExpirationOffsetAnnotations.add(InjectLiteral.INSTANCE);
      Field accessTokenExpirationOffsetField = Reflections.findField(AppAuthenticationMechanism.class, "accessTokenExpirationOffset");
      CurrentInjectionPointProvider accessTokenExpirationOffsetPoint = new CurrentInjectionPointProvider(AppAuthenticationMechanism_Bean.this, accessTokenExpirationOffsetProvider, Integer.class, accessTokenExpirationOffsetQualifiers, accessTokenExpirationOffsetAnnotations, accessTokenExpirationOffsetField, -1, false);
      this.accessTokenExpirationOffsetProvider = new FixedValueSupplier(accessTokenExpirationOffsetPoint);
      // Stored as received, with no injection-point wrapper; jwtParser,
      // oidcAuthenticationMechanism and vertx are treated the same way further down.
      this.auditLogProvider = auditLogProvider;
      java.util.Set auditLogPrefixAnnotations = new java.util.HashSet();
      java.util.Set auditLogPrefixQualifiers = new java.util.HashSet();
      // Prefix key app.authn.audit.log.prefix falls back to "audit" and is injected as String.
      auditLogPrefixQualifiers.add(new ConfigProperty_ArcAnnotationLiteral("app.authn.audit.log.prefix", "audit"));
      auditLogPrefixAnnotations.add(InjectLiteral.INSTANCE);
      auditLogPrefixAnnotations.add(new ConfigProperty_ArcAnnotationLiteral("app.authn.audit.log.prefix", "audit"));
      auditLogPrefixAnnotations.add(new Info_ArcAnnotationLiteral("auth", "Prefix used for application audit logging.", "0.1.18-SNAPSHOT", "2.2.6", AnnotationLiterals.EMPTY_STRING_ARRAY, AnnotationLiterals.EMPTY_STRING_ARRAY));
      Field auditLogPrefixField = Reflections.findField(AppAuthenticationMechanism.class, "auditLogPrefix");
      CurrentInjectionPointProvider auditLogPrefixPoint = new CurrentInjectionPointProvider(AppAuthenticationMechanism_Bean.this, auditLogPrefixProvider, String.class, auditLogPrefixQualifiers, auditLogPrefixAnnotations, auditLogPrefixField, -1, false);
      this.auditLogPrefixProvider = new FixedValueSupplier(auditLogPrefixPoint);
      java.util.Set authEnabledAnnotations = new java.util.HashSet();
      java.util.Set authEnabledQualifiers = new java.util.HashSet();
      // app.authn.enabled defaults to "false"; the required type is primitive boolean, which is
      // why doCreate maps a null value to false.
      authEnabledQualifiers.add(new ConfigProperty_ArcAnnotationLiteral("app.authn.enabled", "false"));
      authEnabledAnnotations.add(new Info_ArcAnnotationLiteral("auth", "Enable auth", "0.1.18-SNAPSHOT", "2.0.0.Final", AnnotationLiterals.EMPTY_STRING_ARRAY, AnnotationLiterals.EMPTY_STRING_ARRAY));
      authEnabledAnnotations.add(InjectLiteral.INSTANCE);
      authEnabledAnnotations.add(new ConfigProperty_ArcAnnotationLiteral("app.authn.enabled", "false"));
      Field authEnabledField = Reflections.findField(AppAuthenticationMechanism.class, "authEnabled");
      CurrentInjectionPointProvider authEnabledPoint = new CurrentInjectionPointProvider(AppAuthenticationMechanism_Bean.this, authEnabledProvider, boolean.class, authEnabledQualifiers, authEnabledAnnotations, authEnabledField, -1, false);
      this.authEnabledProvider = new FixedValueSupplier(authEnabledPoint);
      java.util.Set authServerUrlAnnotations = new java.util.HashSet();
      java.util.Set authServerUrlQualifiers = new java.util.HashSet();
      // authServerUrl reads app.authn.token.endpoint; it and clientId are plain String fields.
      authServerUrlQualifiers.add(new ConfigProperty_ArcAnnotationLiteral("app.authn.token.endpoint", ""));
      authServerUrlAnnotations.add(new Info_ArcAnnotationLiteral("auth", "Authentication server url.", "0.1.18-SNAPSHOT", "2.1.0.Final", AnnotationLiterals.EMPTY_STRING_ARRAY, AnnotationLiterals.EMPTY_STRING_ARRAY));
      authServerUrlAnnotations.add(InjectLiteral.INSTANCE);
      authServerUrlAnnotations.add(new ConfigProperty_ArcAnnotationLiteral("app.authn.token.endpoint", ""));
      Field authServerUrlField = Reflections.findField(AppAuthenticationMechanism.class, "authServerUrl");
      CurrentInjectionPointProvider authServerUrlPoint = new CurrentInjectionPointProvider(AppAuthenticationMechanism_Bean.this, authServerUrlProvider, String.class, authServerUrlQualifiers, authServerUrlAnnotations, authServerUrlField, -1, false);
      this.authServerUrlProvider = new FixedValueSupplier(authServerUrlPoint);
      java.util.Set clientIdAnnotations = new java.util.HashSet();
      java.util.Set clientIdQualifiers = new java.util.HashSet();
      clientIdQualifiers.add(new ConfigProperty_ArcAnnotationLiteral("app.authn.client-id", ""));
      clientIdAnnotations.add(new Info_ArcAnnotationLiteral("auth", "Client identifier used by the server for authentication.", "0.1.18-SNAPSHOT", "2.0.0.Final", AnnotationLiterals.EMPTY_STRING_ARRAY, AnnotationLiterals.EMPTY_STRING_ARRAY));
      clientIdAnnotations.add(InjectLiteral.INSTANCE);
      clientIdAnnotations.add(new ConfigProperty_ArcAnnotationLiteral("app.authn.client-id", ""));
      Field clientIdField = Reflections.findField(AppAuthenticationMechanism.class, "clientId");
      CurrentInjectionPointProvider clientIdPoint = new CurrentInjectionPointProvider(AppAuthenticationMechanism_Bean.this, clientIdProvider, String.class, clientIdQualifiers, clientIdAnnotations, clientIdField, -1, false);
      this.clientIdProvider = new FixedValueSupplier(clientIdPoint);
      java.util.Set clientSecretAnnotations = new java.util.HashSet();
      java.util.Set clientSecretQualifiers = new java.util.HashSet();
      clientSecretQualifiers.add(new ConfigProperty_ArcAnnotationLiteral("app.authn.client-secret", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
      clientSecretAnnotations.add(InjectLiteral.INSTANCE);
      clientSecretAnnotations.add(new Info_ArcAnnotationLiteral("auth", "Client secret used by the server for authentication.", "0.1.18-SNAPSHOT", "2.1.0.Final", AnnotationLiterals.EMPTY_STRING_ARRAY, AnnotationLiterals.EMPTY_STRING_ARRAY));
      clientSecretAnnotations.add(new ConfigProperty_ArcAnnotationLiteral("app.authn.client-secret", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
      Field clientSecretField = Reflections.findField(AppAuthenticationMechanism.class, "clientSecret");
      // ParameterizedTypeImpl builds the type Optional<String> so the required type keeps its
      // String argument instead of a raw Optional; scope uses the same form.
      CurrentInjectionPointProvider clientSecretPoint = new CurrentInjectionPointProvider(AppAuthenticationMechanism_Bean.this, clientSecretProvider, new ParameterizedTypeImpl(Optional.class, new Type[] { String.class }, null), clientSecretQualifiers, clientSecretAnnotations, clientSecretField, -1, false);
      this.clientSecretProvider = new FixedValueSupplier(clientSecretPoint);
      java.util.Set fakeBasicAuthEnabledAnnotations = new java.util.HashSet();
      java.util.Set fakeBasicAuthEnabledQualifiers = new java.util.HashSet();
      // This field is the only one with two qualifiers, a Dynamic literal carrying a label, a
      // description and the condition string app.authn.enabled=true, plus the ConfigProperty
      // literal; under CDI rules a matching bean must carry both.
      fakeBasicAuthEnabledQualifiers.add(new Dynamic_ArcAnnotationLiteral("HTTP basic authentication", "When selected, users are permitted to authenticate using HTTP basic authentication (in addition to OAuth).", new String[] { "app.authn.enabled=true" }));
      fakeBasicAuthEnabledQualifiers.add(new ConfigProperty_ArcAnnotationLiteral("app.authn.basic-auth-client-credentials.enabled", "false"));
      fakeBasicAuthEnabledAnnotations.add(InjectLiteral.INSTANCE);
      fakeBasicAuthEnabledAnnotations.add(new Dynamic_ArcAnnotationLiteral("HTTP basic authentication", "When selected, users are permitted to authenticate using HTTP basic authentication (in addition to OAuth).", new String[] { "app.authn.enabled=true" }));
      fakeBasicAuthEnabledAnnotations.add(new ConfigProperty_ArcAnnotationLiteral("app.authn.basic-auth-client-credentials.enabled", "false"));
      fakeBasicAuthEnabledAnnotations.add(new Info_ArcAnnotationLiteral("auth", "Enable basic auth client credentials", "0.1.18-SNAPSHOT", "2.1.0.Final", AnnotationLiterals.EMPTY_STRING_ARRAY, AnnotationLiterals.EMPTY_STRING_ARRAY));
      Field fakeBasicAuthEnabledField = Reflections.findField(AppAuthenticationMechanism.class, "fakeBasicAuthEnabled");
      // The required type is Supplier<Boolean>, so the field receives a supplier of the flag
      // rather than a fixed value.
      CurrentInjectionPointProvider fakeBasicAuthEnabledPoint = new CurrentInjectionPointProvider(AppAuthenticationMechanism_Bean.this, fakeBasicAuthEnabledProvider, new ParameterizedTypeImpl(Supplier.class, new Type[] { Boolean.class }, null), fakeBasicAuthEnabledQualifiers, fakeBasicAuthEnabledAnnotations, fakeBasicAuthEnabledField, -1, false);
      this.fakeBasicAuthEnabledProvider = new FixedValueSupplier(fakeBasicAuthEnabledPoint);
      this.jwtParserProvider = jwtParserProvider;
      // The logger field declares no qualifiers of its own, so it reuses the shared default
      // qualifier set; nothing is added to that shared set here.
      java.util.Set logQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
      java.util.Set logAnnotations = new java.util.HashSet();
      logAnnotations.add(InjectLiteral.INSTANCE);
      Field logField = Reflections.findField(AppAuthenticationMechanism.class, "log");
      // Logger is loaded by name through the context class loader, like the bean types, rather
      // than via a class literal.
      CurrentInjectionPointProvider logPoint = new CurrentInjectionPointProvider(AppAuthenticationMechanism_Bean.this, logProvider, Class.forName("org.slf4j.Logger", false, Thread.currentThread().getContextClassLoader()), logQualifiers, logAnnotations, logField, -1, false);
      this.logProvider = new FixedValueSupplier(logPoint);
      this.oidcAuthenticationMechanismProvider = oidcAuthenticationMechanismProvider;
      java.util.Set scopeAnnotations = new java.util.HashSet();
      java.util.Set scopeQualifiers = new java.util.HashSet();
      scopeQualifiers.add(new ConfigProperty_ArcAnnotationLiteral("app.authn.basic-auth.scope", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
      scopeAnnotations.add(new Info_ArcAnnotationLiteral("auth", "Client credentials scope.", "0.1.21-SNAPSHOT", "2.5.0.Final", AnnotationLiterals.EMPTY_STRING_ARRAY, AnnotationLiterals.EMPTY_STRING_ARRAY));
      scopeAnnotations.add(new ConfigProperty_ArcAnnotationLiteral("app.authn.basic-auth.scope", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
      scopeAnnotations.add(InjectLiteral.INSTANCE);
      Field scopeField = Reflections.findField(AppAuthenticationMechanism.class, "scope");
      CurrentInjectionPointProvider scopePoint = new CurrentInjectionPointProvider(AppAuthenticationMechanism_Bean.this, scopeProvider, new ParameterizedTypeImpl(Optional.class, new Type[] { String.class }, null), scopeQualifiers, scopeAnnotations, scopeField, -1, false);
      this.scopeProvider = new FixedValueSupplier(scopePoint);
      this.vertxProvider = vertxProvider;
      this.interceptorProvider = interceptorProvider;
    } catch (Throwable e) {
      // rethrow is declared to return RuntimeException only so this throw statement compiles; it
      // always throws and never returns.
      throw rethrow(e);
    }
  }
  
  @Override()
  public String getIdentifier() {
    // Same string given to the proxy and compared in equals.
    return "n7ABg6M6Gr9DnuonZVokoEnrZWU";
  }
  
  @Override()
  public Object get() {
    return this;
  }
  
  /**
   * Builds one fully injected instance; called only from create, which adds the exception
   * translation.
   */
  private io.torridex.common.apps.auth.authn.AppAuthenticationMechanism doCreate(CreationalContext creationalContext) {
    // Fetched before the instance exists because the subclass constructor takes the interceptor as
    // an argument.
    Object interceptor = interceptorProvider.get();
    // Fields are then assigned on the instance directly, so each injected field must be accessible
    // from this package.
    AppAuthenticationMechanism_Subclass instance = new AppAuthenticationMechanism_Subclass(creationalContext, (InjectableInterceptor) interceptor);
    try {
      // Every field goes through the same steps: get its provider, make a child creational context
      // of the bean's context, and ask the provider for the value in that child, so anything
      // created for the field is tracked under this instance's context. A RuntimeException is
      // rewrapped with a message naming the field type and full field name, and stops injection
      // before the later fields.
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
        // Maps a null value to false before storing, since the target is primitive boolean and
        // unboxing null would throw NullPointerException; a provider result of null therefore
        // leaves authEnabled false.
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
        // Stores the Supplier itself, not its Boolean, so the flag is only read when the instance
        // calls get on it.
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
        // Cast to the concrete runtime class OidcAuthenticationMechanism rather than to an
        // interface.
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
    // Marked constructed only after every field is set, and init runs after that, so init sees
    // every injected value; calling it earlier would find unassigned fields still at their
    // defaults.
    instance.arc$markConstructed();
    instance.init();
    return instance;
  }
  
  /**
   * Passes a RuntimeException through unchanged, including the per-field wrappers from doCreate,
   * and wraps any other Exception in CreationException; Errors are not caught.
   */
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
  
  /**
   * Ignores the context and returns the client proxy; after the first call the same proxy is
   * returned, while real instances come only from create.
   */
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
    // One instance per application, reached through the proxy.
    return ApplicationScoped.class;
  }
  
  /**
   * An alternative with priority 1, the value getPriority returns; under CDI, when several enabled
   * alternatives match, the one with the higher priority is chosen.
   */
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
    // Never suppressed, so the bean always stays available for resolution.
    return false;
  }
  
  @Override()
  public boolean equals(Object obj) {
    // Equality is by identifier against any InjectableBean, not only against this class.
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
    // A fixed value that does not depend on any state of the bean.
    return -54232728;
  }
  
  public String toString() {
    // Text form comes from Beans.toString.
    return Beans.toString(this);
  }

  // Rethrows any throwable, checked or not, without wrapping it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime so it can never fail, and the original throwable
    // propagates as is while the compiler treats it as unchecked at the call site.
    throw (T) thrown;
  }
}
