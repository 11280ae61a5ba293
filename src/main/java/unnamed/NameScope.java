/*
 * Lookup interface for a scope: name sets for functions, variables and classifiers, plus lookup of
 * contributed functions, a classifier or a type alias by name. EmptyScope is a shared instance
 * where every name set is empty and every lookup finds nothing.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public interface NameScope{
    // Scope that contains nothing
    final class EmptyScope implements NameScope {

        /**
         * Stateless, so the single shared instance serves every caller.
         */
        public static final EmptyScope INSTANCE = new EmptyScope();

        @Override
        public List<FunctionMember> getContributedFunctions(SetItem name) {
            ParamChecks.checkNotNull(name, "name");
            return FallbackPackageQuery.emptyList();
        }

        @Override
        public ClassifierMember getContributedClassifier(SetItem name) {
            ParamChecks.checkNotNull(name, "name");

            // The name is still checked for null before returning null, so a null argument fails
            // rather than being treated as a lookup miss.
            return null;
        }

        @Override
        public TypeAliasMember getContributedTypeAlias(SetItem name) {
            ParamChecks.checkNotNull(name, "name");

            return null;
        }

        @Override
        public Set<SetItem> getFunctionNames() {
            return SetHelpers.emptySet();
        }

        @Override public Set<SetItem> getVariableNames() {
            return SetHelpers.emptySet();
        }

        @Override public Set<SetItem> getClassifierNames() {
            return SetHelpers.emptySet();
        }

    }

    Set<SetItem> getFunctionNames();

    Set<SetItem> getVariableNames();

    Set<SetItem> getClassifierNames();

    Collection<FunctionMember> getContributedFunctions(SetItem name);

    ClassifierMember getContributedClassifier(SetItem name);

    TypeAliasMember getContributedTypeAlias(SetItem name);
}
