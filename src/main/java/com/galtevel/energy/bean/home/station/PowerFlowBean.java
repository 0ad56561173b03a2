/*
 * Holds a power flow response as plain getter and setter beans with no parsing or checks of their
 * own. The top level carries status values beside a DataBean, which holds a station combine type
 * and a FlowBean. FlowBean keeps a list of NodesBean and a list of LinksBean, and each link names
 * its ends in fromNode and toNode strings with matching connector strings, while each node has an
 * id string. Every field starts null, zero or false until a setter fills it.
 */
package com.galtevel.energy.bean.home.station;

import java.util.List;

public class PowerFlowBean {

    private DataBean data;
    private String buildCode;
    /**
     * Primitive int, so an unset failCode reads as 0 and cannot be told apart from an explicit 0.
     */
    private int failCode;
    /**
     * message and params are typed Object, so they hold whatever was set and callers must check
     * the runtime type before casting.
     */
    private Object message;
    private Object params;
    /**
     * Primitive boolean, so success is false until set to true.
     */
    private boolean success;

    /**
     * Returns the stored DataBean, which is null until setData is called; callers reach nodes and
     * links through getData().getFlow(), and each step can be null.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the held DataBean with the given reference, null included; the object is stored as
     * is.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public String getBuildCode() {
        return buildCode;
    }

    public void setBuildCode(String buildCode) {
        this.buildCode = buildCode;
    }

    public int getFailCode() {
        return failCode;
    }

    public void setFailCode(int failCode) {
        this.failCode = failCode;
    }

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public Object getParams() {
        return params;
    }

    public void setParams(Object params) {
        this.params = params;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Static nested class, so it can be created without a PowerFlowBean; it pairs the flow graph
     * with a stationCombineType string.
     */
    public static class DataBean {

        private FlowBean flow;
        /**
         * Kept as a raw string; no value set here is validated.
         */
        private String stationCombineType;

        public FlowBean getFlow() {
            return flow;
        }

        public void setFlow(FlowBean flow) {
            this.flow = flow;
        }

        public String getStationCombineType() {
            return stationCombineType;
        }

        public void setStationCombineType(String stationCombineType) {
            this.stationCombineType = stationCombineType;
        }

        /**
         * Keeps nodes and links as two separate lists; the only tie between them is the id strings
         * inside each entry.
         */
        public static class FlowBean {
            private List<NodesBean> nodes;
            private List<LinksBean> links;

            /**
             * Returns the stored list itself rather than a copy, so adding or removing through the
             * result changes this bean; null until setNodes is called.
             */
            public List<NodesBean> getNodes() {
                return nodes;
            }

            public void setNodes(List<NodesBean> nodes) {
                this.nodes = nodes;
            }

            public List<LinksBean> getLinks() {
                return links;
            }

            /**
             * Stores the given list reference, so later changes the caller makes to that list are
             * visible here.
             */
            public void setLinks(List<LinksBean> links) {
                this.links = links;
            }

            /**
             * One element of the flow: its description block, icon and icon size, id, name and
             * type; customAttr, devIds and render are typed Object and carry whatever value is
             * set.
             */
            public static class NodesBean {

                private DescriptionBean description;
                /**
                 * display is a String rather than a boolean, so it is stored exactly as given.
                 */
                private String display;
                private String icon;
                /**
                 * Icon dimensions are primitive ints and read as 0 when never set.
                 */
                private int iconHeight;
                private int iconWidth;
                private String id;
                private String name;
                /**
                 * nodeType is a free-form string; no check here restricts its value.
                 */
                private String nodeType;
                private Object customAttr;
                private Object devIds;
                private Object render;

                /**
                 * Returns the node's DescriptionBean, or null when none was set.
                 */
                public DescriptionBean getDescription() {
                    return description;
                }

                public void setDescription(DescriptionBean description) {
                    this.description = description;
                }

                public String getDisplay() {
                    return display;
                }

                public void setDisplay(String display) {
                    this.display = display;
                }

                public String getIcon() {
                    return icon;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }

                public int getIconHeight() {
                    return iconHeight;
                }

                public void setIconHeight(int iconHeight) {
                    this.iconHeight = iconHeight;
                }

                public int getIconWidth() {
                    return iconWidth;
                }

                public void setIconWidth(int iconWidth) {
                    this.iconWidth = iconWidth;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getNodeType() {
                    return nodeType;
                }

                public void setNodeType(String nodeType) {
                    this.nodeType = nodeType;
                }


                public Object getCustomAttr() {
                    return customAttr;
                }

                public void setCustomAttr(Object customAttr) {
                    this.customAttr = customAttr;
                }

                public Object getDevIds() {
                    return devIds;
                }

                public void setDevIds(Object devIds) {
                    this.devIds = devIds;
                }

                public Object getRender() {
                    return render;
                }

                public void setRender(Object render) {
                    this.render = render;
                }


                /**
                 * Text block for a node: label and value with their colors, an offset and unit
                 * fields. value is a String, so numeric use needs parsing, and unitColor and
                 * unitVal are typed Object.
                 */
                public static class DescriptionBean {

                    private String label;
                    private String labelColor;
                    /**
                     * offset is null until set, so read its x and y only after a null check.
                     */
                    private OffsetBean offset;
                    private Object unitColor;
                    private Object unitVal;
                    private String value;
                    private String valueColor;

                    public String getLabel() {
                        return label;
                    }

                    public void setLabel(String label) {
                        this.label = label;
                    }

                    public String getLabelColor() {
                        return labelColor;
                    }

                    public void setLabelColor(String labelColor) {
                        this.labelColor = labelColor;
                    }

                    public OffsetBean getOffset() {
                        return offset;
                    }

                    public void setOffset(OffsetBean offset) {
                        this.offset = offset;
                    }

                    public Object getUnitColor() {
                        return unitColor;
                    }

                    public void setUnitColor(Object unitColor) {
                        this.unitColor = unitColor;
                    }

                    public Object getUnitVal() {
                        return unitVal;
                    }

                    public void setUnitVal(Object unitVal) {
                        this.unitVal = unitVal;
                    }

                    public String getValue() {
                        return value;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }

                    public String getValueColor() {
                        return valueColor;
                    }

                    public void setValueColor(String valueColor) {
                        this.valueColor = valueColor;
                    }

                    /**
                     * Holds an x and y pair of ints.
                     */
                    public static class OffsetBean {

                        /**
                         * Ints read as 0 when unset, so an absent offset and an explicit zero look
                         * the same.
                         */
                        private int x;
                        private int y;

                        public int getX() {
                            return x;
                        }

                        public void setX(int x) {
                            this.x = x;
                        }

                        public int getY() {
                            return y;
                        }

                        public void setY(int y) {
                            this.y = y;
                        }
                    }
                }
            }

            /**
             * One connection in the flow, from fromNode and fromConnector to toNode and
             * toConnector, with arrow and line colors, a description and a flowing state.
             */
            public static class LinksBean {

                private String arrowColor;
                private DescriptionBeanX description;
                /**
                 * flowing is a plain String; FlowEnum defines FORWARD, REVERSE and NONE under its
                 * FLOWING_ names, but no setter here checks the value against them.
                 */
                private String flowing;
                private String fromConnector;
                private String fromNode;
                private String id;
                private String linkColor;
                /**
                 * Primitive boolean, so merge is false unless set; isMerge follows the JavaBeans
                 * getter name for a boolean.
                 */
                private boolean merge;
                private String toConnector;
                private String toNode;

                public String getArrowColor() {
                    return arrowColor;
                }

                public void setArrowColor(String arrowColor) {
                    this.arrowColor = arrowColor;
                }

                public DescriptionBeanX getDescription() {
                    return description;
                }

                public void setDescription(DescriptionBeanX description) {
                    this.description = description;
                }

                public String getFlowing() {
                    return flowing;
                }

                public void setFlowing(String flowing) {
                    this.flowing = flowing;
                }

                public String getFromConnector() {
                    return fromConnector;
                }

                public void setFromConnector(String fromConnector) {
                    this.fromConnector = fromConnector;
                }

                public String getFromNode() {
                    return fromNode;
                }

                public void setFromNode(String fromNode) {
                    this.fromNode = fromNode;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getLinkColor() {
                    return linkColor;
                }

                public void setLinkColor(String linkColor) {
                    this.linkColor = linkColor;
                }

                public boolean isMerge() {
                    return merge;
                }

                public void setMerge(boolean merge) {
                    this.merge = merge;
                }

                public String getToConnector() {
                    return toConnector;
                }

                public void setToConnector(String toConnector) {
                    this.toConnector = toConnector;
                }

                public String getToNode() {
                    return toNode;
                }

                /**
                 * toNode and fromNode are plain strings; nothing here checks that a node with that
                 * id exists in the nodes list.
                 */
                public void setToNode(String toNode) {
                    this.toNode = toNode;
                }

                /**
                 * Same shape as the node DescriptionBean, except labelColor and valueColor are
                 * typed Object here rather than String, so the two classes are not
                 * interchangeable.
                 */
                public static class DescriptionBeanX {

                    private String label;
                    /**
                     * Typed Object, so a color stored here must be checked and cast before use as
                     * a string.
                     */
                    private Object labelColor;
                    private OffsetBeanX offset;
                    private Object unitColor;
                    private Object unitVal;
                    private String value;
                    private Object valueColor;

                    public String getLabel() {
                        return label;
                    }

                    public void setLabel(String label) {
                        this.label = label;
                    }

                    public Object getLabelColor() {
                        return labelColor;
                    }

                    public void setLabelColor(Object labelColor) {
                        this.labelColor = labelColor;
                    }

                    public OffsetBeanX getOffset() {
                        return offset;
                    }

                    public void setOffset(OffsetBeanX offset) {
                        this.offset = offset;
                    }

                    public Object getUnitColor() {
                        return unitColor;
                    }

                    public void setUnitColor(Object unitColor) {
                        this.unitColor = unitColor;
                    }

                    public Object getUnitVal() {
                        return unitVal;
                    }

                    public void setUnitVal(Object unitVal) {
                        this.unitVal = unitVal;
                    }

                    public String getValue() {
                        return value;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }

                    public Object getValueColor() {
                        return valueColor;
                    }

                    public void setValueColor(Object valueColor) {
                        this.valueColor = valueColor;
                    }

                    /**
                     * Same fields as OffsetBean but a separate type, so an OffsetBean cannot be
                     * passed to setOffset here; x and y are 0 until set.
                     */
                    public static class OffsetBeanX {

                        private int x;
                        private int y;

                        public int getX() {
                            return x;
                        }

                        public void setX(int x) {
                            this.x = x;
                        }

                        public int getY() {
                            return y;
                        }

                        public void setY(int y) {
                            this.y = y;
                        }
                    }
                }
            }
        }
    }
}
