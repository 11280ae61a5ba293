package unnamed;

public final class SignatureSupplier extends FunctionBase implements NoArgFunction {

    public static final SignatureSupplier instance = new SignatureSupplier();

    public SignatureSupplier() {
        super(0);
    }

    @Override
    public final java.lang.Object invoke() {
        return SignatureReader.readSignature(AppHolder.getInstance().getContext());
    }
}
