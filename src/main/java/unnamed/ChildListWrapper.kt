package unnamed

internal class ChildListWrapper(
    override val children: NodeList
) : ChildHolder {
    override val isActive: Boolean get() = false

    override fun toString(): String = super.toString()
}
