/*
 * Wraps each component from a registrar so that building it runs inside a trace section named
 * after the component. processRegistrar keeps the registrar's order and gives every component with
 * a non-null name a new factory that calls run. run begins the section, calls the original factory
 * and ends the section in finally, even if creation throws. Unnamed components pass through
 * unchanged.
 */
package componentregistrar;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ComponentWrapperRegistrar implements ComponentRegistrarProcessor {


    // Creates the component inside a trace section named after the component.
    private static <E> E run(final String traceName, final Component<E> component,
                             final ComponentContainer container) {
        try {
            TraceSection.begin(traceName);
            return component.getFactory().create(container);
        } finally {
            TraceSection.end();
        }
    }

    @Override
    public List<Component<?>> processRegistrar(final ComponentRegistrar registrar) {
        List <Component <?>> components = new ArrayList <>();
        Iterator<Component<?>> iterator = registrar.getComponents().iterator();

        while (iterator.hasNext()) {
            final Component <Object> cmp = (Component<Object>) iterator.next();
            String componentName = cmp.getName();
            // The lambda captures cmp, so run calls the original component's factory and not the
            // wrapped one's.
            Component<?> definition = componentName != null ?cmp.withFactory(container -> run(componentName,cmp,container)) : cmp;
            components.add(definition);
        }

        return components;
    }

}
