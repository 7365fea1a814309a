// Stand-in for NeoForge 21.1: marks a class of static event handlers.
package net.neoforged.fml.common;

import java.lang.annotation.*;
import net.neoforged.api.distmarker.Dist;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface EventBusSubscriber {
    /**
     * There is no bus element in this stub; NeoForge's annotation also lets the mod or game bus be
     * chosen.
     */
    String modid() default "";

    Dist[] value() default {Dist.CLIENT, Dist.DEDICATED_SERVER};
}
