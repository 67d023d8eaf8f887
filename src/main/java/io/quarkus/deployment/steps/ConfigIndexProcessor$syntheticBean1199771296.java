/*
 * Declares eleven runtime-editable configuration properties. Each has a name, label, description,
 * a default value given as text, and a value type, and some also list prerequisite settings. The
 * finished list is handed to the recorder's initializePropertiesInfo, and its result is stored
 * under proxykey127 in the startup context.
 */
package io.quarkus.deployment.steps;

import torridex.common.app.components.config.index.DynamicPropertiesInfoRecorder;

import io.torridex.common.apps.config.DynamicConfigPropertyDef;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

import lombok.SneakyThrows;

/**
 * ConfigIndexProcessor
 *
 */
public class ConfigIndexProcessor$syntheticBean1199771296 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("ConfigIndexProcessor.syntheticBean");

        deploy_0(context, $quarkus$createArray());
    }

    /**
     * Class.forName declares ClassNotFoundException; this lets it propagate from deploy_0 without
     * a throws clause.
     */
    @SneakyThrows
    public void deploy_0(final StartupContext context, Object[] cachedArguments) {
        DynamicPropertiesInfoRecorder dynamicPropertiesInfoRecorder = new DynamicPropertiesInfoRecorder();
        // Initial capacity 11 matches the eleven definitions added below, so the list does not
        // have to grow.
        List<DynamicConfigPropertyDef> list = new ArrayList<>(11);
        {
            // Each definition sits in its own block so the same local name can be reused. Every
            // block ends by adding its definition, so list order follows block order.
            DynamicConfigPropertyDef dynamicConfigPropertyDef = new DynamicConfigPropertyDef();
            // Defaults are stored as strings even for numeric or boolean types; here "false" pairs
            // with the Boolean type set below.
            dynamicConfigPropertyDef.setDefaultValue("false");
            dynamicConfigPropertyDef.setName("app.authn.basic-auth-client-credentials.enabled");
            dynamicConfigPropertyDef
                    .setDescription(
                            "When selected, users are permitted to authenticate using HTTP basic authentication (in addition to OAuth).");
            dynamicConfigPropertyDef.setLabel("HTTP basic authentication");
            // The type is loaded by name through the thread's context class loader, and the true
            // argument requests static initialisation; a missing class throws
            // ClassNotFoundException.
            dynamicConfigPropertyDef
                    .setType(Class.forName("java.lang.Boolean", true, Thread.currentThread().getContextClassLoader()));
            // Prerequisites are name=value strings; this one lists a single entry,
            // app.authn.enabled=true.
            dynamicConfigPropertyDef.setRequires(new String[] { "app.authn.enabled=true", });
            list.add(dynamicConfigPropertyDef);
        }
        {
            DynamicConfigPropertyDef dynamicConfigPropertyDef = new DynamicConfigPropertyDef();
            dynamicConfigPropertyDef.setDefaultValue("false");
            // This block sets no prerequisites.
            dynamicConfigPropertyDef.setName("registry.rest.artifact.deletion.enabled");
            dynamicConfigPropertyDef.setDescription("When selected, users are permitted to delete artifact versions.");
            dynamicConfigPropertyDef.setLabel("Delete artifact version");
            dynamicConfigPropertyDef
                    .setType(Class.forName("java.lang.Boolean", true, Thread.currentThread().getContextClassLoader()));
            list.add(dynamicConfigPropertyDef);
        }
        {
            DynamicConfigPropertyDef dynamicConfigPropertyDef = new DynamicConfigPropertyDef();
            // The default "30" is given as text and paired with the Long type set below; the
            // description gives the unit as seconds.
            dynamicConfigPropertyDef.setDefaultValue("30");
            dynamicConfigPropertyDef.setName("registry.download.href.ttl");
            dynamicConfigPropertyDef
                    .setDescription(
                            "The number of seconds that a generated link to a .zip download file is active before expiring.");
            dynamicConfigPropertyDef.setLabel("Download link expiry");
            dynamicConfigPropertyDef
                    .setType(Class.forName("java.lang.Long", true, Thread.currentThread().getContextClassLoader()));
            list.add(dynamicConfigPropertyDef);
        }
        {
            DynamicConfigPropertyDef dynamicConfigPropertyDef = new DynamicConfigPropertyDef();
            dynamicConfigPropertyDef.setDefaultValue("false");
            dynamicConfigPropertyDef.setName("registry.auth.anonymous-read-access.enabled");
            dynamicConfigPropertyDef
                    .setDescription(
                            "When selected, requests from anonymous users (requests without any credentials) are granted read-only access.");
            dynamicConfigPropertyDef.setLabel("Anonymous read access");
            dynamicConfigPropertyDef
                    .setType(Class.forName("java.lang.Boolean", true, Thread.currentThread().getContextClassLoader()));
            // Lists one prerequisite, registry.auth.enabled=true.
            dynamicConfigPropertyDef.setRequires(new String[] { "registry.auth.enabled=true", });
            list.add(dynamicConfigPropertyDef);
        }
        {
            DynamicConfigPropertyDef dynamicConfigPropertyDef = new DynamicConfigPropertyDef();
            dynamicConfigPropertyDef.setDefaultValue("false");
            dynamicConfigPropertyDef.setName("registry.auth.authenticated-read-access.enabled");
            dynamicConfigPropertyDef
                    .setDescription(
                            "When selected, requests from any authenticated user are granted at least read-only access.");
            dynamicConfigPropertyDef.setLabel("Authenticated read access");
            dynamicConfigPropertyDef
                    .setType(Class.forName("java.lang.Boolean", true, Thread.currentThread().getContextClassLoader()));
            // Two prerequisites here, each a separate name=value string. The second ties this
            // setting to registry.auth.role-based-authorization, and the array may hold any number
            // of entries.
            dynamicConfigPropertyDef
                    .setRequires(new String[] { "registry.auth.enabled=true", "registry.auth.role-based-authorization=true", });
            list.add(dynamicConfigPropertyDef);
        }
        {
            DynamicConfigPropertyDef dynamicConfigPropertyDef = new DynamicConfigPropertyDef();
            // This property lists registry.auth.enabled=true as its prerequisite and is itself
            // named as a prerequisite of the group-limit definition below, so renaming it means
            // changing that string too.
            dynamicConfigPropertyDef.setDefaultValue("false");
            dynamicConfigPropertyDef.setName("registry.auth.owner-only-authorization");
            dynamicConfigPropertyDef
                    .setDescription(
                            "When selected, Service Registry allows only the artifact owner (creator) to modify an artifact.");
            dynamicConfigPropertyDef.setLabel("Artifact owner-only authorization");
            dynamicConfigPropertyDef
                    .setType(Class.forName("java.lang.Boolean", true, Thread.currentThread().getContextClassLoader()));
            dynamicConfigPropertyDef.setRequires(new String[] { "registry.auth.enabled=true", });
            list.add(dynamicConfigPropertyDef);
        }
        {
            DynamicConfigPropertyDef dynamicConfigPropertyDef = new DynamicConfigPropertyDef();
            dynamicConfigPropertyDef.setDefaultValue("false");
            // The name extends the owner-only property's name, and the second prerequisite names
            // that property with value true.
            dynamicConfigPropertyDef.setName("registry.auth.owner-only-authorization.limit-group-access");
            dynamicConfigPropertyDef
                    .setDescription(
                            "When selected, Service Registry allows only the artifact group owner (creator) to modify an artifact group.");
            dynamicConfigPropertyDef.setLabel("Artifact group owner-only authorization");
            dynamicConfigPropertyDef
                    .setType(Class.forName("java.lang.Boolean", true, Thread.currentThread().getContextClassLoader()));
            dynamicConfigPropertyDef
                    .setRequires(new String[] { "registry.auth.enabled=true", "registry.auth.owner-only-authorization=true", });
            list.add(dynamicConfigPropertyDef);
        }
        {
            DynamicConfigPropertyDef dynamicConfigPropertyDef = new DynamicConfigPropertyDef();
            dynamicConfigPropertyDef.setDefaultValue("false");
            // This block and the next two describe the compatibility API, and none of the three
            // sets prerequisites.
            dynamicConfigPropertyDef.setName("registry.ccompat.use-canonical-hash");
            dynamicConfigPropertyDef
                    .setDescription(
                            "When selected, the Schema Registry compatibility API uses the canonical hash instead of the regular hash of the content.");
            dynamicConfigPropertyDef.setLabel("Canonical hash mode (compatibility API)");
            dynamicConfigPropertyDef
                    .setType(Class.forName("java.lang.Boolean", true, Thread.currentThread().getContextClassLoader()));
            list.add(dynamicConfigPropertyDef);
        }
        {
            DynamicConfigPropertyDef dynamicConfigPropertyDef = new DynamicConfigPropertyDef();
            // Like the canonical-hash toggle above, this defaults to the text "false" with Boolean
            // type.
            dynamicConfigPropertyDef.setDefaultValue("false");
            dynamicConfigPropertyDef.setName("registry.ccompat.legacy-id-mode.enabled");
            dynamicConfigPropertyDef
                    .setDescription(
                            "When selected, the Schema Registry compatibility API uses global ID instead of content ID for artifact identifiers.");
            dynamicConfigPropertyDef.setLabel("Legacy ID mode (compatibility API)");
            dynamicConfigPropertyDef
                    .setType(Class.forName("java.lang.Boolean", true, Thread.currentThread().getContextClassLoader()));
            list.add(dynamicConfigPropertyDef);
        }
        {
            DynamicConfigPropertyDef dynamicConfigPropertyDef = new DynamicConfigPropertyDef();
            // "1000" is paired with java.lang.Integer rather than Long, so this default has to fit
            // in int range.
            dynamicConfigPropertyDef.setDefaultValue("1000");
            dynamicConfigPropertyDef.setName("registry.ccompat.max-subjects");
            dynamicConfigPropertyDef
                    .setDescription(
                            "Determines the maximum number of Subjects that will be returned by the ccompat API (for the '/subjects' endpoint).");
            dynamicConfigPropertyDef.setLabel("Maximum number of Subjects returned (compatibility API)");
            // Each of the eleven blocks performs its own class lookup; the only types used are
            // Boolean, Long and Integer.
            dynamicConfigPropertyDef
                    .setType(Class.forName("java.lang.Integer", true, Thread.currentThread().getContextClassLoader()));
            list.add(dynamicConfigPropertyDef);
        }
        {
            DynamicConfigPropertyDef dynamicConfigPropertyDef = new DynamicConfigPropertyDef();
            dynamicConfigPropertyDef.setDefaultValue("false");
            // The name uses camelCase readOnly, unlike the hyphenated names elsewhere, so lookups
            // must use it exactly as written.
            dynamicConfigPropertyDef.setName("registry.ui.features.readOnly");
            dynamicConfigPropertyDef
                    .setDescription(
                            "When selected, the Service Registry web console is set to read-only, preventing create, read, update, or delete operations.");
            dynamicConfigPropertyDef.setLabel("UI read-only mode");
            // This is the last definition added, with no prerequisites, so it sits at index 10 of
            // the list.
            dynamicConfigPropertyDef
                    .setType(Class.forName("java.lang.Boolean", true, Thread.currentThread().getContextClassLoader()));
            list.add(dynamicConfigPropertyDef);
        }

        // The list is passed only after all eleven adds, and the recorder's return value, not the
        // list itself, is stored under proxykey127.
        context.putValue("proxykey127", dynamicPropertiesInfoRecorder.initializePropertiesInfo(list));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
