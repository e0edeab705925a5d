// Stand-in for Minecraft's ServerPlayerEntity.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3222 extends class_1657 {
    public final class_3225 field_13974 = new class_3225();
    public final List<class_2561> messages = new ArrayList<>();

    public class_3222(class_1937 world) {
        super(world);
    }

    /**
     * This only stores the mode, but Minecraft also updates abilities and tells the client.
     */
    public boolean method_7336(class_1934 gameMode) {
        boolean changed = field_13974.gameMode != gameMode;
        field_13974.gameMode = gameMode;
        return changed;
    }

    public boolean method_7337() {
        return field_13974.gameMode == class_1934.field_9220;
    }

    public void method_43496(class_2561 message) {
        messages.add(message);
    }
}
