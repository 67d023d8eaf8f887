/*
 * A Quarkus recorder: the call made at build time is recorded with its list and replayed at
 * startup, and the RuntimeValue hands the resulting DynamicConfigPropertyList to runtime code.
 */
package torridex.common.app.components.config.index;

import java.util.List;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.annotations.Recorder;
import io.torridex.common.apps.config.DynamicConfigPropertyDef;
import io.torridex.common.apps.config.DynamicConfigPropertyList;

@Recorder
public class DynamicPropertiesInfoRecorder {

    public RuntimeValue<DynamicConfigPropertyList> initializePropertiesInfo(List<DynamicConfigPropertyDef> dynamicProperties) {
        return new RuntimeValue<>(new DynamicConfigPropertyList(dynamicProperties));
    }
}
