/*
 * Holds an ordered list of path modifiers and applies them to a Path.
 */
package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public class PathModifierStack {
    public final List<PathModifier> modifiers = new ArrayList<>();

    public void applyTo(Path path) {
        // Walks backwards, so the modifier added last is applied first.
        for(int i=modifiers.size()-1;i>=0;i--){
            PathModifiers.apply(path,modifiers.get(i));
        }
    }

    public void add(PathModifier pathModifier){
        modifiers.add(pathModifier);
    }
}
