/*
 * Registers KafkaSqlFactory with the Arc container as an application-scoped bean and fills in its
 * configuration when an instance is built. The constructor turns each of the twenty-five injected
 * fields into an injection-point provider. Each provider records the field's declared type, its
 * qualifiers (a MicroProfile ConfigProperty name and default, or the default qualifiers), its
 * annotations and the reflected Field, and wraps the container-supplied delegate. Callers of get
 * receive a lazily built client proxy, while create builds the real object with the no-arg
 * constructor and assigns every field in turn through those providers. Failures during setup or
 * creation are rethrown unchecked, and equality rests on the bean's fixed identifier string.
 */
package io.torridex.registry.storage.impl.kafkasql;

import io.torridex.registry.utils.RegistryProperties_ArcAnnotationLiteral;
import io.quarkus.arc.InjectableBean;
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

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.literal.InjectLiteral;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Optional;
import java.util.Properties;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;
import org.slf4j.Logger;

/**
 * Arc bean for {@link KafkaSqlFactory}; injects its configuration fields.
 */
public class KafkaSqlFactory_Bean
    implements InjectableBean, Supplier
{
  /**
   * Bean types a lookup can match against, assigned once at the end of the constructor and
   * returned unchanged by getTypes; being final, it must be assigned on every normal path through
   * the constructor.
   */
  private final Set types;
  /**
   * Client proxy handed out by get; volatile so a proxy published by one thread is seen fully
   * built by others that read the field afterwards.
   */
  private volatile KafkaSqlFactory_ClientProxy proxy;
  /**
   * One provider per injected field of KafkaSqlFactory, each built in the constructor and read
   * only in doCreate. Field order here differs from the alphabetical order of both the constructor
   * parameters and doCreate, so code must match a provider to its field by name, never by
   * position.
   */
  private final Supplier topicAutoCreateProvider;
  private final Supplier topicProvider;
  private final Supplier trustStoreLocationProvider;
  private final Supplier adminPropertiesProvider;
  private final Supplier saslMechanismProvider;
  private final Supplier trustStoreTypeProvider;
  private final Supplier bootstrapServersProvider;
  private final Supplier loginCallbackHandlerProvider;
  private final Supplier tokenEndpointProvider;
  private final Supplier topicPropertiesProvider;
  private final Supplier responseTimeoutProvider;
  private final Supplier protocolProvider;
  private final Supplier pollTimeoutProvider;
  private final Supplier keyStoreTypeProvider;
  private final Supplier keyStorePasswordProvider;
  private final Supplier startupLagProvider;
  private final Supplier keyStoreLocationProvider;
  private final Supplier producerPropertiesProvider;
  private final Supplier saslEnabledProvider;
  private final Supplier trustStorePasswordProvider;
  private final Supplier clientIdProvider;
  private final Supplier clientSecretProvider;
  private final Supplier consumerPropertiesProvider;
  private final Supplier logProvider;
  private final Supplier keyPasswordProvider;

  /**
   * Builds the client proxy on first use and caches it, so repeated get calls normally return the
   * same proxy object.
   */
  private KafkaSqlFactory_ClientProxy proxy()
  {
    // Reads the volatile field once into a local so the null check and the return act on the same
    // value.
    KafkaSqlFactory_ClientProxy proxy = this.proxy;
    if (proxy == null)
    {
      // The proxy is given the same identifier string that getIdentifier returns and equals
      // compares.
      this.proxy = proxy = new KafkaSqlFactory_ClientProxy("BO-TWpr1GZQRNd6W-vHQTlAoBTI");
    }
    return proxy;
  }

  /**
   * Parameters arrive in alphabetical order of the field names. Each one is the container's
   * delegate for that field's value and is paired with its field by name in the blocks below, so
   * inserting or reordering a parameter means updating the matching block. All twenty-five final
   * provider fields plus the types set get assigned here.
   */
  public KafkaSqlFactory_Bean(Supplier adminPropertiesSupplier, Supplier bootstrapServersSupplier, Supplier clientIdSupplier, Supplier clientSecretSupplier, Supplier consumerPropertiesSupplier, Supplier keyPasswordSupplier, Supplier keyStoreLocationSupplier, Supplier keyStorePasswordSupplier, Supplier keyStoreTypeSupplier, Supplier logSupplier, Supplier loginCallbackHandlerSupplier, Supplier pollTimeoutSupplier, Supplier producerPropertiesSupplier, Supplier protocolSupplier, Supplier responseTimeoutSupplier, Supplier saslEnabledSupplier, Supplier saslMechanismSupplier, Supplier startupLagSupplier, Supplier tokenEndpointSupplier, Supplier topicSupplier, Supplier topicAutoCreateSupplier, Supplier topicPropertiesSupplier, Supplier trustStoreLocationSupplier, Supplier trustStorePasswordSupplier, Supplier trustStoreTypeSupplier)
  {
    // Class.forName below throws the checked ClassNotFoundException, and any failure is funnelled
    // to the single catch at the end rather than handled per field.
    try {
      // The thread context class loader resolves the logger and bean classes below; forName is
      // called with initialize false, so the classes are loaded without running their static
      // initializers.
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();

      // Properties fields match on the default qualifiers only; the RegistryProperties literal
      // goes into the annotations set, not the qualifiers set, so it is not used to choose the
      // source of the value, only to describe the injection point.
      Set adminPropertiesQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
      Set adminPropertiesAnnotations = new HashSet();
      adminPropertiesAnnotations.add(InjectLiteral.INSTANCE);
      // Two prefixes, the shared common one first and the admin-specific one second, with an empty
      // defaults array; the consumer and producer blocks follow the same shape with their own
      // second prefix.
      String[] adminPrefixes = {"registry.kafka.common", "registry.kafkasql.admin"};
      String[] adminDefaults = AnnotationLiterals.EMPTY_STRING_ARRAY;
      // Annotations are kept in a HashSet, so the order in which this literal and the @Inject
      // literal are added has no effect; other blocks add them in the opposite order.
      adminPropertiesAnnotations.add(new RegistryProperties_ArcAnnotationLiteral(adminPrefixes, adminDefaults));
      Field adminPropertiesField = Reflections.findField(KafkaSqlFactory.class, "adminProperties");
      // The provider combines the delegate with a description of this field: required type
      // Properties, its qualifiers, its annotations and the Field itself, so whatever produces the
      // value can see which injection point it is serving.
      CurrentInjectionPointProvider adminPropertiesPoint = new CurrentInjectionPointProvider(this, adminPropertiesSupplier, Properties.class, adminPropertiesQualifiers, adminPropertiesAnnotations, adminPropertiesField, -1, false);
      // Wrapping in a FixedValueSupplier keeps this one provider object; doCreate calls get on it
      // and casts the result to InjectableReferenceProvider.
      this.adminPropertiesProvider = new FixedValueSupplier(adminPropertiesPoint);

      // For config-backed fields the ConfigProperty literal is a qualifier, so it goes into both
      // sets: the qualifiers set for matching, the annotations set alongside @Inject to describe
      // the field.
      Set bootstrapServersQualifiers = new HashSet();
      // The default value is MicroProfile Config's marker for "no default", so the bootstrap
      // servers string has to come from configuration.
      bootstrapServersQualifiers.add(new ConfigProperty_ArcAnnotationLiteral("registry.kafkasql.bootstrap.servers", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
      Set bootstrapServersAnnotations = new HashSet();
      bootstrapServersAnnotations.add(new ConfigProperty_ArcAnnotationLiteral("registry.kafkasql.bootstrap.servers", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
      bootstrapServersAnnotations.add(InjectLiteral.INSTANCE);
      Field bootstrapServersField = Reflections.findField(KafkaSqlFactory.class, "bootstrapServers");
      CurrentInjectionPointProvider bootstrapServersPoint = new CurrentInjectionPointProvider(this, bootstrapServersSupplier, String.class, bootstrapServersQualifiers, bootstrapServersAnnotations, bootstrapServersField, -1, false);
      this.bootstrapServersProvider = new FixedValueSupplier(bootstrapServersPoint);

      // The qualifier and the annotation carry an empty default string instead of the no-default
      // marker; the client secret, login callback handler, token endpoint, SASL mechanism and
      // protocol blocks do the same.
      Set clientIdQualifiers = new HashSet();
      clientIdQualifiers.add(new ConfigProperty_ArcAnnotationLiteral("registry.kafkasql.security.sasl.client-id", ""));
      Set clientIdAnnotations = new HashSet();
      clientIdAnnotations.add(new ConfigProperty_ArcAnnotationLiteral("registry.kafkasql.security.sasl.client-id", ""));
      clientIdAnnotations.add(InjectLiteral.INSTANCE);
      Field clientIdField = Reflections.findField(KafkaSqlFactory.class, "clientId");
      CurrentInjectionPointProvider clientIdPoint = new CurrentInjectionPointProvider(this, clientIdSupplier, String.class, clientIdQualifiers, clientIdAnnotations, clientIdField, -1, false);
      this.clientIdProvider = new FixedValueSupplier(clientIdPoint);

      Set clientSecretQualifiers = new HashSet();
      clientSecretQualifiers.add(new ConfigProperty_ArcAnnotationLiteral("registry.kafkasql.security.sasl.client-secret", ""));
      Set clientSecretAnnotations = new HashSet();
      clientSecretAnnotations.add(InjectLiteral.INSTANCE);
      clientSecretAnnotations.add(new ConfigProperty_ArcAnnotationLiteral("registry.kafkasql.security.sasl.client-secret", ""));
      Field clientSecretField = Reflections.findField(KafkaSqlFactory.class, "clientSecret");
      CurrentInjectionPointProvider clientSecretPoint = new CurrentInjectionPointProvider(this, clientSecretSupplier, String.class, clientSecretQualifiers, clientSecretAnnotations, clientSecretField, -1, false);
      this.clientSecretProvider = new FixedValueSupplier(clientSecretPoint);

      // Same pattern as the admin block, but the second prefix targets the consumer settings.
      Set consumerPropertiesQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
      Set consumerPropertiesAnnotations = new HashSet();
      String[] consumerPrefixes = {"registry.kafka.common", "registry.kafkasql.consumer"};
      String[] consumerDefaults = AnnotationLiterals.EMPTY_STRING_ARRAY;
      consumerPropertiesAnnotations.add(new RegistryProperties_ArcAnnotationLiteral(consumerPrefixes, consumerDefaults));
      consumerPropertiesAnnotations.add(InjectLiteral.INSTANCE);
      Field consumerPropertiesField = Reflections.findField(KafkaSqlFactory.class, "consumerProperties");
      CurrentInjectionPointProvider consumerPropertiesPoint = new CurrentInjectionPointProvider(this, consumerPropertiesSupplier, Properties.class, consumerPropertiesQualifiers, consumerPropertiesAnnotations, consumerPropertiesField, -1, false);
      this.consumerPropertiesProvider = new FixedValueSupplier(consumerPropertiesPoint);

      // The SSL key password, keystore and truststore settings use the no-default marker with an
      // Optional<String> type, so under MicroProfile Config an unset key yields an empty Optional
      // rather than a failure.
      Set keyPasswordQualifiers = new HashSet();
      keyPasswordQualifiers.add(new ConfigProperty_ArcAnnotationLiteral("registry.kafkasql.ssl.key.password", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
      Set keyPasswordAnnotations = new HashSet();
      keyPasswordAnnotations.add(new ConfigProperty_ArcAnnotationLiteral("registry.kafkasql.ssl.key.password", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
      keyPasswordAnnotations.add(InjectLiteral.INSTANCE);
      Field keyPasswordField = Reflections.findField(KafkaSqlFactory.class, "keyPassword");
      // A bare Class object cannot express Optional<String>, so the type is built as a
      // ParameterizedTypeImpl with String as the single argument and no owner type.
      Type[] keyPasswordArgs = {String.class};
      Type keyPasswordType = new ParameterizedTypeImpl(Optional.class, keyPasswordArgs, null);
      CurrentInjectionPointProvider keyPasswordPoint = new CurrentInjectionPointProvider(this, keyPasswordSupplier, keyPasswordType, keyPasswordQualifiers, keyPasswordAnnotations, keyPasswordField, -1, false);
      this.keyPasswordProvider = new FixedValueSupplier(keyPasswordPoint);

      Set keyStoreLocationQualifiers = new HashSet();
      keyStoreLocationQualifiers.add(new ConfigProperty_ArcAnnotationLiteral("registry.kafkasql.ssl.keystore.location", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
      Set keyStoreLocationAnnotations = new HashSet();
      keyStoreLocationAnnotations.add(new ConfigProperty_ArcAnnotationLiteral("registry.kafkasql.ssl.keystore.location", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
      keyStoreLocationAnnotations.add(InjectLiteral.INSTANCE);
      Field keyStoreLocationField = Reflections.findField(KafkaSqlFactory.class, "keyStoreLocation");
      Type[] keyStoreLocationArgs = {String.class};
      Type keyStoreLocationType = new ParameterizedTypeImpl(Optional.class, keyStoreLocationArgs, null);
      CurrentInjectionPointProvider keyStoreLocationPoint = new CurrentInjectionPointProvider(this, keyStoreLocationSupplier, keyStoreLocationType, keyStoreLocationQualifiers, keyStoreLocationAnnotations, keyStoreLocationField, -1, false);
      this.keyStoreLocationProvider = new FixedValueSupplier(keyStoreLocationPoint);

      Set keyStorePasswordQualifiers = new HashSet();
      keyStorePasswordQualifiers.add(new ConfigProperty_ArcAnnotationLiteral("registry.kafkasql.ssl.keystore.password", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
      Set keyStorePasswordAnnotations = new HashSet();
      keyStorePasswordAnnotations.add(new ConfigProperty_ArcAnnotationLiteral("registry.kafkasql.ssl.keystore.password", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
      keyStorePasswordAnnotations.add(InjectLiteral.INSTANCE);
      Field keyStorePasswordField = Reflections.findField(KafkaSqlFactory.class, "keyStorePassword");
      Type[] keyStorePasswordArgs = {String.class};
      Type keyStorePasswordType = new ParameterizedTypeImpl(Optional.class, keyStorePasswordArgs, null);
      CurrentInjectionPointProvider keyStorePasswordPoint = new CurrentInjectionPointProvider(this, keyStorePasswordSupplier, keyStorePasswordType, keyStorePasswordQualifiers, keyStorePasswordAnnotations, keyStorePasswordField, -1, false);
      this.keyStorePasswordProvider = new FixedValueSupplier(keyStorePasswordPoint);

      Set keyStoreTypeQualifiers = new HashSet();
      keyStoreTypeQualifiers.add(new ConfigProperty_ArcAnnotationLiteral("registry.kafkasql.ssl.keystore.type", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
      Set keyStoreTypeAnnotations = new HashSet();
      keyStoreTypeAnnotations.add(new ConfigProperty_ArcAnnotationLiteral("registry.kafkasql.ssl.keystore.type", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
      keyStoreTypeAnnotations.add(InjectLiteral.INSTANCE);
      Field keyStoreTypeField = Reflections.findField(KafkaSqlFactory.class, "keyStoreType");
      Type[] keyStoreTypeArgs = {String.class};
      Type keyStoreTypeType = new ParameterizedTypeImpl(Optional.class, keyStoreTypeArgs, null);
      CurrentInjectionPointProvider keyStoreTypePoint = new CurrentInjectionPointProvider(this, keyStoreTypeSupplier, keyStoreTypeType, keyStoreTypeQualifiers, keyStoreTypeAnnotations, keyStoreTypeField, -1, false);
      this.keyStoreTypeProvider = new FixedValueSupplier(keyStoreTypePoint);

      // The logger field has neither a config qualifier nor a RegistryProperties literal, only the
      // default qualifiers and @Inject, so its value depends solely on the Logger type at this
      // injection point.
      Set logQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
      Set logAnnotations = new HashSet();
      logAnnotations.add(InjectLiteral.INSTANCE);
      Field logField = Reflections.findField(KafkaSqlFactory.class, "log");
      // The Logger type is looked up through the context class loader instead of a class literal,
      // which is why a ClassNotFoundException can reach the outer catch.
      Class loggerClass = Class.forName("org.slf4j.Logger", false, classLoader);
      CurrentInjectionPointProvider logPoint = new CurrentInjectionPointProvider(this, logSupplier, loggerClass, logQualifiers, logAnnotations, logField, -1, false);
      this.logProvider = new FixedValueSupplier(logPoint);

      Set loginCallbackHandlerQualifiers = new HashSet();
      loginCallbackHandlerQualifiers.add(new ConfigProperty_ArcAnnotationLiteral("registry.kafkasql.security.sasl.login.callback.handler.class", ""));
      Set loginCallbackHandlerAnnotations = new HashSet();
      loginCallbackHandlerAnnotations.add(new ConfigProperty_ArcAnnotationLiteral("registry.kafkasql.security.sasl.login.callback.handler.class", ""));
      loginCallbackHandlerAnnotations.add(InjectLiteral.INSTANCE);
      Field loginCallbackHandlerField = Reflections.findField(KafkaSqlFactory.class, "loginCallbackHandler");
      CurrentInjectionPointProvider loginCallbackHandlerPoint = new CurrentInjectionPointProvider(this, loginCallbackHandlerSupplier, String.class, loginCallbackHandlerQualifiers, loginCallbackHandlerAnnotations, loginCallbackHandlerField, -1, false);
      this.loginCallbackHandlerProvider = new FixedValueSupplier(loginCallbackHandlerPoint);

      // Default "1000": with the key unset the field receives Integer 1000; setting it to 500
      // yields 500. The required type is the boxed Integer, matching the cast in doCreate.
      Set pollTimeoutQualifiers = new HashSet();
      pollTimeoutQualifiers.add(new ConfigProperty_ArcAnnotationLiteral("registry.kafkasql.consumer.poll.timeout", "1000"));
      Set pollTimeoutAnnotations = new HashSet();
      pollTimeoutAnnotations.add(new ConfigProperty_ArcAnnotationLiteral("registry.kafkasql.consumer.poll.timeout", "1000"));
      pollTimeoutAnnotations.add(InjectLiteral.INSTANCE);
      Field pollTimeoutField = Reflections.findField(KafkaSqlFactory.class, "pollTimeout");
      CurrentInjectionPointProvider pollTimeoutPoint = new CurrentInjectionPointProvider(this, pollTimeoutSupplier, Integer.class, pollTimeoutQualifiers, pollTimeoutAnnotations, pollTimeoutField, -1, false);
      this.pollTimeoutProvider = new FixedValueSupplier(pollTimeoutPoint);

      // Same pattern as the admin and consumer blocks, with the producer prefix second.
      Set producerPropertiesQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
      Set producerPropertiesAnnotations = new HashSet();
      String[] producerPrefixes = {"registry.kafka.common", "registry.kafkasql.producer"};
      String[] producerDefaults = AnnotationLiterals.EMPTY_STRING_ARRAY;
      producerPropertiesAnnotations.add(new RegistryProperties_ArcAnnotationLiteral(producerPrefixes, producerDefaults));
      producerPropertiesAnnotations.add(InjectLiteral.INSTANCE);
      Field producerPropertiesField = Reflections.findField(KafkaSqlFactory.class, "producerProperties");
      CurrentInjectionPointProvider producerPropertiesPoint = new CurrentInjectionPointProvider(this, producerPropertiesSupplier, Properties.class, producerPropertiesQualifiers, producerPropertiesAnnotations, producerPropertiesField, -1, false);
      this.producerPropertiesProvider = new FixedValueSupplier(producerPropertiesPoint);

      // The protocol differs from the other security strings: it carries an empty default yet is
      // typed Optional<String>, so it gets a parameterized type like the SSL fields.
      Set protocolQualifiers = new HashSet();
      protocolQualifiers.add(new ConfigProperty_ArcAnnotationLiteral("registry.kafkasql.security.protocol", ""));
      Set protocolAnnotations = new HashSet();
      protocolAnnotations.add(InjectLiteral.INSTANCE);
      protocolAnnotations.add(new ConfigProperty_ArcAnnotationLiteral("registry.kafkasql.security.protocol", ""));
      Field protocolField = Reflections.findField(KafkaSqlFactory.class, "protocol");
      Type[] protocolArgs = {String.class};
      Type protocolType = new ParameterizedTypeImpl(Optional.class, protocolArgs, null);
      CurrentInjectionPointProvider protocolPoint = new CurrentInjectionPointProvider(this, protocolSupplier, protocolType, protocolQualifiers, protocolAnnotations, protocolField, -1, false);
      this.protocolProvider = new FixedValueSupplier(protocolPoint);

      // Default "30000": an unset coordinator response timeout becomes Integer 30000.
      Set responseTimeoutQualifiers = new HashSet();
      responseTimeoutQualifiers.add(new ConfigProperty_ArcAnnotationLiteral("registry.kafkasql.coordinator.response-timeout", "30000"));
      Set responseTimeoutAnnotations = new HashSet();
      responseTimeoutAnnotations.add(new ConfigProperty_ArcAnnotationLiteral("registry.kafkasql.coordinator.response-timeout", "30000"));
      responseTimeoutAnnotations.add(InjectLiteral.INSTANCE);
      Field responseTimeoutField = Reflections.findField(KafkaSqlFactory.class, "responseTimeout");
      CurrentInjectionPointProvider responseTimeoutPoint = new CurrentInjectionPointProvider(this, responseTimeoutSupplier, Integer.class, responseTimeoutQualifiers, responseTimeoutAnnotations, responseTimeoutField, -1, false);
      this.responseTimeoutProvider = new FixedValueSupplier(responseTimeoutPoint);

      // Default "false" for SASL, so security stays off unless the key is set to true.
      Set saslEnabledQualifiers = new HashSet();
      saslEnabledQualifiers.add(new ConfigProperty_ArcAnnotationLiteral("registry.kafkasql.security.sasl.enabled", "false"));
      Set saslEnabledAnnotations = new HashSet();
      saslEnabledAnnotations.add(new ConfigProperty_ArcAnnotationLiteral("registry.kafkasql.security.sasl.enabled", "false"));
      saslEnabledAnnotations.add(InjectLiteral.INSTANCE);
      Field saslEnabledField = Reflections.findField(KafkaSqlFactory.class, "saslEnabled");
      // The required type is the primitive boolean.class, while the value read back in doCreate is
      // boxed, hence the null guard there.
      CurrentInjectionPointProvider saslEnabledPoint = new CurrentInjectionPointProvider(this, saslEnabledSupplier, boolean.class, saslEnabledQualifiers, saslEnabledAnnotations, saslEnabledField, -1, false);
      this.saslEnabledProvider = new FixedValueSupplier(saslEnabledPoint);

      Set saslMechanismQualifiers = new HashSet();
      saslMechanismQualifiers.add(new ConfigProperty_ArcAnnotationLiteral("registry.kafkasql.security.sasl.mechanism", ""));
      Set saslMechanismAnnotations = new HashSet();
      saslMechanismAnnotations.add(InjectLiteral.INSTANCE);
      saslMechanismAnnotations.add(new ConfigProperty_ArcAnnotationLiteral("registry.kafkasql.security.sasl.mechanism", ""));
      Field saslMechanismField = Reflections.findField(KafkaSqlFactory.class, "saslMechanism");
      CurrentInjectionPointProvider saslMechanismPoint = new CurrentInjectionPointProvider(this, saslMechanismSupplier, String.class, saslMechanismQualifiers, saslMechanismAnnotations, saslMechanismField, -1, false);
      this.saslMechanismProvider = new FixedValueSupplier(saslMechanismPoint);

      // Default "-1": with the key unset the startup lag field receives Integer -1.
      Set startupLagQualifiers = new HashSet();
      startupLagQualifiers.add(new ConfigProperty_ArcAnnotationLiteral("registry.kafkasql.consumer.startupLag", "-1"));
      Set startupLagAnnotations = new HashSet();
      startupLagAnnotations.add(new ConfigProperty_ArcAnnotationLiteral("registry.kafkasql.consumer.startupLag", "-1"));
      startupLagAnnotations.add(InjectLiteral.INSTANCE);
      Field startupLagField = Reflections.findField(KafkaSqlFactory.class, "startupLag");
      CurrentInjectionPointProvider startupLagPoint = new CurrentInjectionPointProvider(this, startupLagSupplier, Integer.class, startupLagQualifiers, startupLagAnnotations, startupLagField, -1, false);
      this.startupLagProvider = new FixedValueSupplier(startupLagPoint);

      Set tokenEndpointQualifiers = new HashSet();
      tokenEndpointQualifiers.add(new ConfigProperty_ArcAnnotationLiteral("registry.kafkasql.security.sasl.token.endpoint", ""));
      Set tokenEndpointAnnotations = new HashSet();
      tokenEndpointAnnotations.add(new ConfigProperty_ArcAnnotationLiteral("registry.kafkasql.security.sasl.token.endpoint", ""));
      tokenEndpointAnnotations.add(InjectLiteral.INSTANCE);
      Field tokenEndpointField = Reflections.findField(KafkaSqlFactory.class, "tokenEndpoint");
      CurrentInjectionPointProvider tokenEndpointPoint = new CurrentInjectionPointProvider(this, tokenEndpointSupplier, String.class, tokenEndpointQualifiers, tokenEndpointAnnotations, tokenEndpointField, -1, false);
      this.tokenEndpointProvider = new FixedValueSupplier(tokenEndpointPoint);

      // Default "kafkasql-journal": with the key unset the topic name is that string.
      Set topicQualifiers = new HashSet();
      topicQualifiers.add(new ConfigProperty_ArcAnnotationLiteral("registry.kafkasql.topic", "kafkasql-journal"));
      Set topicAnnotations = new HashSet();
      topicAnnotations.add(new ConfigProperty_ArcAnnotationLiteral("registry.kafkasql.topic", "kafkasql-journal"));
      topicAnnotations.add(InjectLiteral.INSTANCE);
      Field topicField = Reflections.findField(KafkaSqlFactory.class, "topic");
      CurrentInjectionPointProvider topicPoint = new CurrentInjectionPointProvider(this, topicSupplier, String.class, topicQualifiers, topicAnnotations, topicField, -1, false);
      this.topicProvider = new FixedValueSupplier(topicPoint);

      // Default "true", so topic auto-creation is on unless turned off in configuration.
      Set topicAutoCreateQualifiers = new HashSet();
      topicAutoCreateQualifiers.add(new ConfigProperty_ArcAnnotationLiteral("registry.kafkasql.topic.auto-create", "true"));
      Set topicAutoCreateAnnotations = new HashSet();
      topicAutoCreateAnnotations.add(new ConfigProperty_ArcAnnotationLiteral("registry.kafkasql.topic.auto-create", "true"));
      topicAutoCreateAnnotations.add(InjectLiteral.INSTANCE);
      Field topicAutoCreateField = Reflections.findField(KafkaSqlFactory.class, "topicAutoCreate");
      // Unlike saslEnabled, this field is the boxed Boolean, so doCreate assigns the value
      // directly with no fallback step.
      CurrentInjectionPointProvider topicAutoCreatePoint = new CurrentInjectionPointProvider(this, topicAutoCreateSupplier, Boolean.class, topicAutoCreateQualifiers, topicAutoCreateAnnotations, topicAutoCreateField, -1, false);
      this.topicAutoCreateProvider = new FixedValueSupplier(topicAutoCreatePoint);

      // Only one prefix here; unlike the admin, consumer and producer blocks, the common prefix is
      // not included.
      Set topicPropertiesQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
      Set topicPropertiesAnnotations = new HashSet();
      topicPropertiesAnnotations.add(InjectLiteral.INSTANCE);
      String[] topicPrefixes = {"registry.kafkasql.topic"};
      String[] topicDefaults = AnnotationLiterals.EMPTY_STRING_ARRAY;
      topicPropertiesAnnotations.add(new RegistryProperties_ArcAnnotationLiteral(topicPrefixes, topicDefaults));
      Field topicPropertiesField = Reflections.findField(KafkaSqlFactory.class, "topicProperties");
      CurrentInjectionPointProvider topicPropertiesPoint = new CurrentInjectionPointProvider(this, topicPropertiesSupplier, Properties.class, topicPropertiesQualifiers, topicPropertiesAnnotations, topicPropertiesField, -1, false);
      this.topicPropertiesProvider = new FixedValueSupplier(topicPropertiesPoint);

      // Truststore location and type keys sit under the security.ssl path, while the truststore
      // password and the key and keystore settings use the ssl path; the names must match
      // configuration exactly as written.
      Set trustStoreLocationQualifiers = new HashSet();
      trustStoreLocationQualifiers.add(new ConfigProperty_ArcAnnotationLiteral("registry.kafkasql.security.ssl.truststore.location", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
      Set trustStoreLocationAnnotations = new HashSet();
      trustStoreLocationAnnotations.add(InjectLiteral.INSTANCE);
      trustStoreLocationAnnotations.add(new ConfigProperty_ArcAnnotationLiteral("registry.kafkasql.security.ssl.truststore.location", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
      Field trustStoreLocationField = Reflections.findField(KafkaSqlFactory.class, "trustStoreLocation");
      Type[] trustStoreLocationArgs = {String.class};
      Type trustStoreLocationType = new ParameterizedTypeImpl(Optional.class, trustStoreLocationArgs, null);
      CurrentInjectionPointProvider trustStoreLocationPoint = new CurrentInjectionPointProvider(this, trustStoreLocationSupplier, trustStoreLocationType, trustStoreLocationQualifiers, trustStoreLocationAnnotations, trustStoreLocationField, -1, false);
      this.trustStoreLocationProvider = new FixedValueSupplier(trustStoreLocationPoint);

      Set trustStorePasswordQualifiers = new HashSet();
      trustStorePasswordQualifiers.add(new ConfigProperty_ArcAnnotationLiteral("registry.kafkasql.ssl.truststore.password", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
      Set trustStorePasswordAnnotations = new HashSet();
      trustStorePasswordAnnotations.add(new ConfigProperty_ArcAnnotationLiteral("registry.kafkasql.ssl.truststore.password", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
      trustStorePasswordAnnotations.add(InjectLiteral.INSTANCE);
      Field trustStorePasswordField = Reflections.findField(KafkaSqlFactory.class, "trustStorePassword");
      Type[] trustStorePasswordArgs = {String.class};
      Type trustStorePasswordType = new ParameterizedTypeImpl(Optional.class, trustStorePasswordArgs, null);
      CurrentInjectionPointProvider trustStorePasswordPoint = new CurrentInjectionPointProvider(this, trustStorePasswordSupplier, trustStorePasswordType, trustStorePasswordQualifiers, trustStorePasswordAnnotations, trustStorePasswordField, -1, false);
      this.trustStorePasswordProvider = new FixedValueSupplier(trustStorePasswordPoint);

      Set trustStoreTypeQualifiers = new HashSet();
      trustStoreTypeQualifiers.add(new ConfigProperty_ArcAnnotationLiteral("registry.kafkasql.security.ssl.truststore.type", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
      Set trustStoreTypeAnnotations = new HashSet();
      trustStoreTypeAnnotations.add(InjectLiteral.INSTANCE);
      trustStoreTypeAnnotations.add(new ConfigProperty_ArcAnnotationLiteral("registry.kafkasql.security.ssl.truststore.type", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
      Field trustStoreTypeField = Reflections.findField(KafkaSqlFactory.class, "trustStoreType");
      Type[] trustStoreTypeArgs = {String.class};
      Type trustStoreTypeType = new ParameterizedTypeImpl(Optional.class, trustStoreTypeArgs, null);
      CurrentInjectionPointProvider trustStoreTypePoint = new CurrentInjectionPointProvider(this, trustStoreTypeSupplier, trustStoreTypeType, trustStoreTypeQualifiers, trustStoreTypeAnnotations, trustStoreTypeField, -1, false);
      this.trustStoreTypeProvider = new FixedValueSupplier(trustStoreTypePoint);

      // Exactly two bean types, the factory class and Object, so lookups by any other type will
      // not match this bean.
      Object[] beanTypes = new Object[2];
      beanTypes[0] = Class.forName("io.torridex.registry.storage.impl.kafkasql.KafkaSqlFactory", false, classLoader);
      beanTypes[1] = Object.class;
      // Sets.of builds the final set from the array once; getTypes then returns the same object on
      // every call.
      this.types = Sets.of(beanTypes);
    } catch (Throwable thrown) {
      // rethrow$ never returns normally; the throw in front only lets this block end without a
      // value, and the original throwable, checked or not, propagates unchanged out of the
      // constructor.
      throw rethrow$(thrown);
    }
  }

  /**
   * Constant identifier shared with the client proxy and compared by equals; two bean objects with
   * this identifier count as the same bean.
   */
  public String getIdentifier()
  {
    return "BO-TWpr1GZQRNd6W-vHQTlAoBTI";
  }

  /**
   * Supplier access returns this bean object itself, so a holder of the Supplier obtains the bean
   * definition, not a factory instance.
   */
  public Object get()
  {
    return this;
  }

  /**
   * Builds a real factory instance and fills all twenty-five fields in alphabetical order of field
   * name. Each field gets its own try, so a failure is wrapped with a message naming the field's
   * type and full name, and creation stops at the first failing field, leaving later fields unset
   * on an object that is then discarded.
   */
  private KafkaSqlFactory doCreate(CreationalContext context)
  {
    try {
      // The no-arg constructor runs first and the fields are written directly afterward, so the
      // constructor of KafkaSqlFactory cannot yet see any injected value.
      KafkaSqlFactory factory = new KafkaSqlFactory();
      try {
        // The fixed supplier returns the provider built in the constructor; the cast relies on
        // that object being an InjectableReferenceProvider.
        InjectableReferenceProvider provider = (InjectableReferenceProvider)this.adminPropertiesProvider.get();
        // A child creational context per field ties anything created for that value to the
        // factory's own context, so it is tracked together with the factory.
        CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
        // A ClassCastException from a mismatched value is a RuntimeException and is caught just
        // below, so it too is reported with this field's name.
        factory.adminProperties = (Properties)provider.get(childContext);
      } catch (RuntimeException e) {
        // Wrapping keeps the original exception as the cause; the message format is the same for
        // every field, giving the field type followed by the owning class and field name.
        throw new RuntimeException("Error injecting java.util.Properties io.torridex.registry.storage.impl.kafkasql.KafkaSqlFactory.adminProperties", e);
      }
      try {
        InjectableReferenceProvider provider = (InjectableReferenceProvider)this.bootstrapServersProvider.get();
        CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
        factory.bootstrapServers = (String)provider.get(childContext);
      } catch (RuntimeException e) {
        throw new RuntimeException("Error injecting java.lang.String io.torridex.registry.storage.impl.kafkasql.KafkaSqlFactory.bootstrapServers", e);
      }
      try {
        InjectableReferenceProvider provider = (InjectableReferenceProvider)this.clientIdProvider.get();
        CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
        factory.clientId = (String)provider.get(childContext);
      } catch (RuntimeException e) {
        throw new RuntimeException("Error injecting java.lang.String io.torridex.registry.storage.impl.kafkasql.KafkaSqlFactory.clientId", e);
      }
      try {
        InjectableReferenceProvider provider = (InjectableReferenceProvider)this.clientSecretProvider.get();
        CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
        factory.clientSecret = (String)provider.get(childContext);
      } catch (RuntimeException e) {
        throw new RuntimeException("Error injecting java.lang.String io.torridex.registry.storage.impl.kafkasql.KafkaSqlFactory.clientSecret", e);
      }
      try {
        InjectableReferenceProvider provider = (InjectableReferenceProvider)this.consumerPropertiesProvider.get();
        CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
        factory.consumerProperties = (Properties)provider.get(childContext);
      } catch (RuntimeException e) {
        throw new RuntimeException("Error injecting java.util.Properties io.torridex.registry.storage.impl.kafkasql.KafkaSqlFactory.consumerProperties", e);
      }
      try {
        InjectableReferenceProvider provider = (InjectableReferenceProvider)this.keyPasswordProvider.get();
        CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
        // Optional fields are assigned through a raw cast; with the no-default marker an unset key
        // arrives as an empty Optional, not null.
        factory.keyPassword = (Optional)provider.get(childContext);
      } catch (RuntimeException e) {
        throw new RuntimeException("Error injecting java.util.Optional<java.lang.String> io.torridex.registry.storage.impl.kafkasql.KafkaSqlFactory.keyPassword", e);
      }
      try {
        InjectableReferenceProvider provider = (InjectableReferenceProvider)this.keyStoreLocationProvider.get();
        CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
        factory.keyStoreLocation = (Optional)provider.get(childContext);
      } catch (RuntimeException e) {
        throw new RuntimeException("Error injecting java.util.Optional<java.lang.String> io.torridex.registry.storage.impl.kafkasql.KafkaSqlFactory.keyStoreLocation", e);
      }
      try {
        InjectableReferenceProvider provider = (InjectableReferenceProvider)this.keyStorePasswordProvider.get();
        CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
        factory.keyStorePassword = (Optional)provider.get(childContext);
      } catch (RuntimeException e) {
        throw new RuntimeException("Error injecting java.util.Optional<java.lang.String> io.torridex.registry.storage.impl.kafkasql.KafkaSqlFactory.keyStorePassword", e);
      }
      try {
        InjectableReferenceProvider provider = (InjectableReferenceProvider)this.keyStoreTypeProvider.get();
        CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
        factory.keyStoreType = (Optional)provider.get(childContext);
      } catch (RuntimeException e) {
        throw new RuntimeException("Error injecting java.util.Optional<java.lang.String> io.torridex.registry.storage.impl.kafkasql.KafkaSqlFactory.keyStoreType", e);
      }
      try {
        InjectableReferenceProvider provider = (InjectableReferenceProvider)this.logProvider.get();
        CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
        // The logger is injected like any other field, so the factory cannot log during its own
        // constructor, only after doCreate has finished.
        factory.log = (Logger)provider.get(childContext);
      } catch (RuntimeException e) {
        throw new RuntimeException("Error injecting org.slf4j.Logger io.torridex.registry.storage.impl.kafkasql.KafkaSqlFactory.log", e);
      }
      try {
        InjectableReferenceProvider provider = (InjectableReferenceProvider)this.loginCallbackHandlerProvider.get();
        CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
        factory.loginCallbackHandler = (String)provider.get(childContext);
      } catch (RuntimeException e) {
        throw new RuntimeException("Error injecting java.lang.String io.torridex.registry.storage.impl.kafkasql.KafkaSqlFactory.loginCallbackHandler", e);
      }
      try {
        InjectableReferenceProvider provider = (InjectableReferenceProvider)this.pollTimeoutProvider.get();
        CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
        // The Integer cast matches the Integer.class type recorded for this injection point in the
        // constructor; changing one without the other would fail here at creation time.
        factory.pollTimeout = (Integer)provider.get(childContext);
      } catch (RuntimeException e) {
        throw new RuntimeException("Error injecting java.lang.Integer io.torridex.registry.storage.impl.kafkasql.KafkaSqlFactory.pollTimeout", e);
      }
      try {
        InjectableReferenceProvider provider = (InjectableReferenceProvider)this.producerPropertiesProvider.get();
        CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
        factory.producerProperties = (Properties)provider.get(childContext);
      } catch (RuntimeException e) {
        throw new RuntimeException("Error injecting java.util.Properties io.torridex.registry.storage.impl.kafkasql.KafkaSqlFactory.producerProperties", e);
      }
      try {
        InjectableReferenceProvider provider = (InjectableReferenceProvider)this.protocolProvider.get();
        CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
        factory.protocol = (Optional)provider.get(childContext);
      } catch (RuntimeException e) {
        throw new RuntimeException("Error injecting java.util.Optional<java.lang.String> io.torridex.registry.storage.impl.kafkasql.KafkaSqlFactory.protocol", e);
      }
      try {
        InjectableReferenceProvider provider = (InjectableReferenceProvider)this.responseTimeoutProvider.get();
        CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
        factory.responseTimeout = (Integer)provider.get(childContext);
      } catch (RuntimeException e) {
        throw new RuntimeException("Error injecting java.lang.Integer io.torridex.registry.storage.impl.kafkasql.KafkaSqlFactory.responseTimeout", e);
      }
      try {
        InjectableReferenceProvider provider = (InjectableReferenceProvider)this.saslEnabledProvider.get();
        CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
        // The injection point was declared as primitive boolean, yet the value arrives as an
        // Object, so it is first read as a Boolean.
        Boolean saslEnabled = (Boolean)provider.get(childContext);
        // primitive field: a missing value falls back to false
        factory.saslEnabled = saslEnabled == null ? false : saslEnabled;
      } catch (RuntimeException e) {
        throw new RuntimeException("Error injecting boolean io.torridex.registry.storage.impl.kafkasql.KafkaSqlFactory.saslEnabled", e);
      }
      try {
        InjectableReferenceProvider provider = (InjectableReferenceProvider)this.saslMechanismProvider.get();
        CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
        factory.saslMechanism = (String)provider.get(childContext);
      } catch (RuntimeException e) {
        throw new RuntimeException("Error injecting java.lang.String io.torridex.registry.storage.impl.kafkasql.KafkaSqlFactory.saslMechanism", e);
      }
      try {
        InjectableReferenceProvider provider = (InjectableReferenceProvider)this.startupLagProvider.get();
        CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
        // With the default "-1", an unset startup lag arrives here as Integer -1, not null.
        factory.startupLag = (Integer)provider.get(childContext);
      } catch (RuntimeException e) {
        throw new RuntimeException("Error injecting java.lang.Integer io.torridex.registry.storage.impl.kafkasql.KafkaSqlFactory.startupLag", e);
      }
      try {
        InjectableReferenceProvider provider = (InjectableReferenceProvider)this.tokenEndpointProvider.get();
        CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
        factory.tokenEndpoint = (String)provider.get(childContext);
      } catch (RuntimeException e) {
        throw new RuntimeException("Error injecting java.lang.String io.torridex.registry.storage.impl.kafkasql.KafkaSqlFactory.tokenEndpoint", e);
      }
      try {
        InjectableReferenceProvider provider = (InjectableReferenceProvider)this.topicProvider.get();
        CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
        factory.topic = (String)provider.get(childContext);
      } catch (RuntimeException e) {
        throw new RuntimeException("Error injecting java.lang.String io.torridex.registry.storage.impl.kafkasql.KafkaSqlFactory.topic", e);
      }
      try {
        InjectableReferenceProvider provider = (InjectableReferenceProvider)this.topicAutoCreateProvider.get();
        CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
        // Assigned directly as Boolean; with the "true" default an unset key gives Boolean.TRUE.
        factory.topicAutoCreate = (Boolean)provider.get(childContext);
      } catch (RuntimeException e) {
        throw new RuntimeException("Error injecting java.lang.Boolean io.torridex.registry.storage.impl.kafkasql.KafkaSqlFactory.topicAutoCreate", e);
      }
      try {
        InjectableReferenceProvider provider = (InjectableReferenceProvider)this.topicPropertiesProvider.get();
        CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
        factory.topicProperties = (Properties)provider.get(childContext);
      } catch (RuntimeException e) {
        throw new RuntimeException("Error injecting java.util.Properties io.torridex.registry.storage.impl.kafkasql.KafkaSqlFactory.topicProperties", e);
      }
      try {
        InjectableReferenceProvider provider = (InjectableReferenceProvider)this.trustStoreLocationProvider.get();
        CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
        factory.trustStoreLocation = (Optional)provider.get(childContext);
      } catch (RuntimeException e) {
        throw new RuntimeException("Error injecting java.util.Optional<java.lang.String> io.torridex.registry.storage.impl.kafkasql.KafkaSqlFactory.trustStoreLocation", e);
      }
      try {
        InjectableReferenceProvider provider = (InjectableReferenceProvider)this.trustStorePasswordProvider.get();
        CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
        factory.trustStorePassword = (Optional)provider.get(childContext);
      } catch (RuntimeException e) {
        throw new RuntimeException("Error injecting java.util.Optional<java.lang.String> io.torridex.registry.storage.impl.kafkasql.KafkaSqlFactory.trustStorePassword", e);
      }
      try {
        InjectableReferenceProvider provider = (InjectableReferenceProvider)this.trustStoreTypeProvider.get();
        CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
        factory.trustStoreType = (Optional)provider.get(childContext);
      } catch (RuntimeException e) {
        throw new RuntimeException("Error injecting java.util.Optional<java.lang.String> io.torridex.registry.storage.impl.kafkasql.KafkaSqlFactory.trustStoreType", e);
      }
      // The factory is returned only after all twenty-five assignments have succeeded.
      return factory;
    } catch (Throwable thrown) {
      // Reached for throwables that escape the per-field catches, such as Errors or a checked
      // exception thrown without declaration; they pass through rethrow$ unchanged.
      throw rethrow$(thrown);
    }
  }

  /**
   * Container entry point for building the instance: a RuntimeException, including each per-field
   * wrapper, passes through as is, while a checked exception that slips out of doCreate is wrapped
   * in a CreationException. An Error is not an Exception, so it is not caught here at all.
   */
  public KafkaSqlFactory create(CreationalContext context)
  {
    try {
      return this.doCreate(context);
    } catch (Exception e) {
      // Example: a failing bootstrapServers provider surfaces as the RuntimeException built in
      // doCreate and is rethrown untouched on this branch.
      if (e instanceof RuntimeException) {
        throw (RuntimeException)e;
      } else {
        // Only checked exceptions reach this branch, since every RuntimeException took the one
        // above.
        throw new CreationException(e);
      }
    }
  }

  /**
   * Returns the client proxy, not a new instance, so each caller shares one proxy for this
   * application-scoped bean; the real object comes from create.
   */
  public KafkaSqlFactory get(CreationalContext context)
  {
    return this.proxy();
  }

  /**
   * Returns the set built in the constructor, holding the factory class and Object.
   */
  public Set getTypes()
  {
    return this.types;
  }

  /**
   * Application scope means one shared instance, reached through the client proxy returned by get.
   */
  public Class getScope()
  {
    return ApplicationScoped.class;
  }

  /**
   * The bean class is given as a class literal here, while the same class is loaded through the
   * context class loader for getTypes.
   */
  public Class getBeanClass()
  {
    return KafkaSqlFactory.class;
  }

  /**
   * Returns false on every call, so this bean is never excluded from resolution.
   */
  public boolean isSuppressed()
  {
    return false;
  }

  /**
   * Equality is by identifier: the same object is equal, null is not, and any InjectableBean
   * reporting the same identifier string counts as equal even if it is a different class.
   */
  public boolean equals(Object other)
  {
    if (this == other)
    {
      return true;
    }
    else if (other == null)
    {
      return false;
    }
    else if (other instanceof InjectableBean)
    {
      InjectableBean bean = (InjectableBean)other;
      // Calling equals on the literal keeps the check null-free even if the other bean reports a
      // null identifier.
      return "BO-TWpr1GZQRNd6W-vHQTlAoBTI".equals(bean.getIdentifier());
    }
    else
    {
      return false;
    }
  }

  /**
   * A fixed value, so every instance of this class hashes alike, consistent with equals comparing
   * only the constant identifier.
   */
  public int hashCode()
  {
    return 756569896;
  }

  public String toString()
  {
    // Formatting is delegated to Arc's Beans helper so this bean prints in the same form as other
    // beans.
    return Beans.toString(this);
  }

  /**
   * Rethrows any throwable, checked or not, without declaring it.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    // The unchecked cast to T is erased at runtime, so the original throwable is thrown as is;
    // callers infer T as RuntimeException, which is why checked exceptions need no throws clause.
    throw (T)thrown;
  }
}
