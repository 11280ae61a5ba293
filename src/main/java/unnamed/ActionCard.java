/*
 * Describes a selectable, expandable card item with message, icon and arguments; the nested
 * defaults report every card as neither hidden nor disabled.
 */
package unnamed;

import java.util.Collection;

public interface ActionCard extends BaseItem {
    final class ActionCardDefaults {
        public static boolean isDefaultHidden(ActionCard actionCard) {
            return false;
        }

        public static boolean isDefaultDisabled(ActionCard actionCard) {
            return false;
        }
    }

    ClassFileData getMessage();

    ClassId getIcon();

    Collection<ItemArgument> getArguments();

    boolean isSelected();

    boolean isExpandable();
}
