/*
 * Lists three render modes; getAll returns a fresh array of them in declaration order.
 */
package unnamed;

public enum RenderMode {
      RENDER_OVERRIDE
    , RENDER_OPEN
    , RENDER_OPEN_OVERRIDE;

    public static final RenderMode[] getAll() {
        return new RenderMode[] { RENDER_OVERRIDE , RENDER_OPEN , RENDER_OPEN_OVERRIDE };
    }
}
