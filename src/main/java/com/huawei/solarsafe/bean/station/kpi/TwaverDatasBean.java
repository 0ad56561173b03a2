/*
 * Models a JSON document as a tree of plain objects that Gson fills by field name, using the
 * @SerializedName keys where a JSON key cannot be a Java field name. The root carries a data box
 * (a class name plus an ordered layer list), a list of data elements, and two free-text strings.
 * Each data element nests three objects under the keys c, p and s, alongside its own class name
 * and an integer ref. The classes hold no logic and share no state. Getters return the stored
 * references as they are, so editing a returned list changes this bean.
 */
package com.huawei.solarsafe.bean.station.kpi;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A key missing from the JSON leaves its field null, because the root creates no empty defaults,
 * so callers must null-check dataBox and datas before walking them.
 */
public class TwaverDatasBean {

    private DataBoxBean dataBox;
    /**
     * Order follows the JSON array. An empty array gives an empty list, while a missing or null
     * key gives null.
     */
    private List<DatasBean> datas;
    /**
     * platform and version are kept as raw text, with no check or parse applied to either.
     */
    private String platform;
    private String version;

    public DataBoxBean getDataBox() {
        return dataBox;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public String getPlatform() {
        return platform;
    }

    public String getVersion() {
        return version;
    }

    public void setDataBox(DataBoxBean dataBox) {
        this.dataBox = dataBox;
    }

    /**
     * Stores the given list itself, not a copy, so later changes made by the caller show through
     * getDatas.
     */
    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Holds the data box section: a class name and an ordered list of layers.
     */
    public static class DataBoxBean {

        /**
         * The JSON key is class, a Java keyword, so the field takes another name and the
         * annotation binds it back to that key. Renaming the field is harmless; changing the
         * annotation value breaks the mapping.
         */
        @SerializedName("class")
        private String classX;
        /**
         * Null when the key is absent. Each array element becomes one LayersBean.
         */
        private List<LayersBean> layers;

        public String getClassX() {
            return classX;
        }

        public List<LayersBean> getLayers() {
            return layers;
        }

        public void setClassX(String classX) {
            this.classX = classX;
        }

        public void setLayers(List<LayersBean> layers) {
            this.layers = layers;
        }

        public static class LayersBean {

            private String name;
            /**
             * The three flags are primitives, so a layer whose JSON omits one of them reads as
             * false rather than unknown.
             */
            private boolean visible;
            private boolean editable;
            private boolean movable;

            public String getName() {
                return name;
            }

            public boolean isEditable() {
                return editable;
            }

            public boolean isMovable() {
                return movable;
            }

            public boolean isVisible() {
                return visible;
            }

            public void setEditable(boolean editable) {
                this.editable = editable;
            }

            public void setMovable(boolean movable) {
                this.movable = movable;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setVisible(boolean visible) {
                this.visible = visible;
            }
        }
    }

    /**
     * One element of datas. Its c, p and s sub-objects are each null when their key is missing.
     */
    public static class DatasBean {

        private CBean c;
        /**
         * Same keyword workaround as in DataBoxBean: the JSON key class maps to classX.
         */
        @SerializedName("class")
        private String classX;
        private PBean p;
        /**
         * ref is a primitive int, so an absent key reads as 0 and cannot be told apart from an
         * explicit 0.
         */
        private int ref;
        private SBean s;

        public CBean getC() {
            return c;
        }

        public String getClassX() {
            return classX;
        }

        public PBean getP() {
            return p;
        }

        public int getRef() {
            return ref;
        }

        public SBean getS() {
            return s;
        }

        public void setC(CBean c) {
            this.c = c;
        }

        public void setClassX(String classX) {
            this.classX = classX;
        }

        public void setP(PBean p) {
            this.p = p;
        }

        public void setRef(int ref) {
            this.ref = ref;
        }

        public void setS(SBean s) {
            this.s = s;
        }

        /**
         * Every field is a String, including the two angles, so Gson stores a JSON number as its
         * text. For example, a dipangle of 30 arrives as "30" and must be parsed before any
         * arithmetic.
         */
        public static class CBean {

            private String dipangle;
            private String orientation;
            private String modelVersion;
            private String directionangle;
            private String nodetype;
            private String assemblyColor;
            private String assemblyBgColor;
            private String assemblyOptColor;
            private String devId;

            public String getAssemblyBgColor() {
                return assemblyBgColor;
            }

            public String getAssemblyColor() {
                return assemblyColor;
            }

            public String getAssemblyOptColor() {
                return assemblyOptColor;
            }

            public String getDevId() {
                return devId;
            }

            public String getDipangle() {
                return dipangle;
            }

            public String getDirectionangle() {
                return directionangle;
            }

            public String getModelVersion() {
                return modelVersion;
            }

            public String getNodetype() {
                return nodetype;
            }

            public String getOrientation() {
                return orientation;
            }

            public void setAssemblyBgColor(String assemblyBgColor) {
                this.assemblyBgColor = assemblyBgColor;
            }

            public void setAssemblyColor(String assemblyColor) {
                this.assemblyColor = assemblyColor;
            }

            public void setAssemblyOptColor(String assemblyOptColor) {
                this.assemblyOptColor = assemblyOptColor;
            }

            public void setDevId(String devId) {
                this.devId = devId;
            }

            public void setDipangle(String dipangle) {
                this.dipangle = dipangle;
            }

            public void setDirectionangle(String directionangle) {
                this.directionangle = directionangle;
            }

            public void setModelVersion(String modelVersion) {
                this.modelVersion = modelVersion;
            }

            public void setNodetype(String nodetype) {
                this.nodetype = nodetype;
            }

            public void setOrientation(String orientation) {
                this.orientation = orientation;
            }
        }

        /**
         * Unlike CBean, angle here is an int, so a fractional JSON value such as 12.5 makes Gson
         * fail the parse rather than round it.
         */
        public static class PBean {

            private String image;
            private String name;
            private LocationBean location;
            private int angle;

            public int getAngle() {
                return angle;
            }

            public String getImage() {
                return image;
            }

            public LocationBean getLocation() {
                return location;
            }

            public String getName() {
                return name;
            }

            public void setAngle(int angle) {
                this.angle = angle;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setLocation(LocationBean location) {
                this.location = location;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * x is a double but y an int. An x of 10.5 keeps its fraction, while y accepts only
             * whole values such as 40 or 40.0 and rejects 40.5 with a parse failure.
             */
            public static class LocationBean {

                private double x;
                private int y;

                public double getX() {
                    return x;
                }

                public int getY() {
                    return y;
                }

                public void setX(double x) {
                    this.x = x;
                }

                public void setY(int y) {
                    this.y = y;
                }
            }
        }

        /**
         * Two label settings whose JSON keys contain dots.
         */
        public static class SBean {

            /**
             * Gson matches the dotted key as one literal name, label2.position, not as a nested
             * label2 object, so the JSON must carry the dot inside the key itself.
             */
            @SerializedName("label2.position")
            private String label2Position;
            @SerializedName("label2.color")
            private String label2Color;

            public String getLabel2Color() {
                return label2Color;
            }

            public String getLabel2Position() {
                return label2Position;
            }

            public void setLabel2Color(String label2Color) {
                this.label2Color = label2Color;
            }

            public void setLabel2Position(String label2Position) {
                this.label2Position = label2Position;
            }
        }
    }
}
