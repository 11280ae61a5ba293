/*
 * Tests objects by their runtime class name. matches checks a name prefix, and intercept wraps the
 * object as matched or unmatched depending on whether classNames contains that name.
 */
package unnamed;

public final class ClassNameMatcher implements ObjectInspector.SettingsReader {
	public final String prefix;
	public final String classNames;

	public ClassNameMatcher(final String prefix, final String classNames) {
		this.prefix = prefix;
		this.classNames = classNames;
	}

	@Override
	public final boolean matches(final Object o) {
		return o.getClass().getName().startsWith(this.prefix);
	}

	@Override
	public final ObjectInspector.ProcessListViewModel intercept(final Object o) {
		try {
			// contains is a substring test on one string, so classNames "a.Foo;a.Bar" matches
			// class a.Foo. A null classNames gives unmatched, and any throwable gives failed.
			return (this.classNames != null && this.classNames.contains(o.getClass().getName())) ? ObjectInspector.ProcessListViewModel.matched(o) : ObjectInspector.ProcessListViewModel.unmatched(o);
		} catch (Throwable t) {
			return ObjectInspector.ProcessListViewModel.failed();
		}
	}
}
