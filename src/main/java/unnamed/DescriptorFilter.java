/*
 * Decides, for a function within a class, whether it is accepted. ExcludeAnnotated rejects
 * functions carrying the annotation named by FqNames.excludedAnnotation(); AcceptAll accepts
 * everything. Neither implementation reads the class descriptor.
 */
package unnamed;

public interface DescriptorFilter {

   boolean accept(ClassDescriptor classDescriptor, FunctionDescriptor functionDescriptor);

    public static final class ExcludeAnnotated implements DescriptorFilter {
       /**
        * Holds no state, so this single shared instance serves every caller.
        */
       public static final DescriptorFilter.ExcludeAnnotated INSTANCE = new DescriptorFilter.ExcludeAnnotated();

        @Override
        public boolean accept(ClassDescriptor classDescriptor, FunctionDescriptor functionDescriptor) {
            return !functionDescriptor.getAnnotations().hasAnnotation(FqNames.excludedAnnotation());
        }
    }

    public static final class AcceptAll implements DescriptorFilter {
        public static final DescriptorFilter.AcceptAll INSTANCE = new DescriptorFilter.AcceptAll();

        @Override
        public boolean accept(ClassDescriptor classDescriptor, FunctionDescriptor functionDescriptor) {
            return true;
        }
    }
}
