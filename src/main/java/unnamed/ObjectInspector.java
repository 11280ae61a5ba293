package unnamed;

/** Inspects objects by rules such as ClassNameMatcher: whether a rule applies, and its verdict. */
public final class ObjectInspector {
    private ObjectInspector() {
    }

    public interface SettingsReader {
        boolean matches(Object o);

        ProcessListViewModel intercept(Object o);
    }

    /** A rule's verdict on an object. */
    public static final class ProcessListViewModel {
        public final int state;
        public final Object target;

        private ProcessListViewModel(int state, Object target) {
            this.state = state;
            this.target = target;
        }

        public static ProcessListViewModel matched(Object o) {
            return new ProcessListViewModel(1, o);
        }

        public static ProcessListViewModel unmatched(Object o) {
            return new ProcessListViewModel(0, o);
        }

        public static ProcessListViewModel failed() {
            return new ProcessListViewModel(-1, null);
        }
    }
}
