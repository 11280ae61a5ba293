/*
 * Kotlin no-argument function that reads the app signature from the application context on each
 * invoke; DeviceInfo hands its singleton to LazyValue.
 */
package unnamed;

public final class SignatureSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public static final SignatureSupplier instance = new SignatureSupplier();

    public SignatureSupplier() {
        super(0);
    }

    @Override
    public final java.lang.Object invoke() {
        return SignatureReader.readSignature(AppHolder.getInstance().getContext());
    }
}
