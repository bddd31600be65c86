package ixroto.mhl.mhl.checker;

/**
 * One app of the exit screen's grid, as the database holds it.
 */
public class ModalApps {
    /**
     * Filled from database keys of the same names; absent keys stay null.
     */
    String name, url, img;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getImg() {
        return img;
    }
}
