package unnamed;

/** A kind of {@link SimpleViewHolder}; no member is called on it. */
public interface ViewHolderType {
}
