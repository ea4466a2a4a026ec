package flc.ast.bean;

/**
 * A bundled sticker, given by its drawable.
 */
public class StickerBean {
    public int resId;

    public StickerBean(int resId) {
        this.resId = resId;
    }
}
