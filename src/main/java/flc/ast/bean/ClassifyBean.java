package flc.ast.bean;

import java.util.List;

/**
 * One size category of assets/idPhoto.json; Gson fills the fields by their JSON key names.
 */
public class ClassifyBean {
    private String name;
    private List<IdPhotoBean> idPhotos;

    public String getName() {
        return name;
    }

    public List<IdPhotoBean> getIdPhotos() {
        return idPhotos;
    }

    /** One ID photo size: print size in millimetres and pixel size. */
    public static class IdPhotoBean {
        private String name;
        private int cyW;
        private int cyH;
        private int pixelW;
        private int pixelH;

        public String getName() {
            return name;
        }

        public int getCyW() {
            return cyW;
        }

        public int getCyH() {
            return cyH;
        }

        public int getPixelW() {
            return pixelW;
        }

        public int getPixelH() {
            return pixelH;
        }
    }
}
