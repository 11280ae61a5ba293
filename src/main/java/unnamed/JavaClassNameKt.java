/*
 * Builds a name string for an I1IIII1lI1Il from a transformed form of one of its strings; unless
 * the I1l1II1I1l() value passes its l1II1lIIIIIl1() check, that value and a dot are prefixed.
 */
package unnamed;

public final class JavaClassNameKt {
    public static final String getJavaClassName(I1IIII1lI1Il $this$javaClassName) {
        String s = $this$javaClassName.I111l1I1llIll().IIlI11ll11();
        String className = llIII1IlIlII1.l1I1IlIl1l11(s, '.', '$', false, 4, null);
        if ($this$javaClassName.I1l1II1I1l().l1II1lIIIIIl1()) {
            String str = className;
            return str;
        }
        String str2 = $this$javaClassName.I1l1II1I1l() + "." + className;
        return str2;
    }

    public static final String javaClassNameOf(I1IIII1lI1Il $this$javaClassName) {
        return getJavaClassName($this$javaClassName);
    }
}
