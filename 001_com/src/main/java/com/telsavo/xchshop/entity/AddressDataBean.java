/*
 * Holds a three-level region tree read from the reply: the top list of DataData, each with a city
 * list, each city with an area list. Every level carries id, name, level and pid as strings, and
 * city and area also have a code. The beans have only getters, so the values come in by field name
 * when the reply is parsed.
 */
package com.telsavo.xchshop.entity;

import java.util.List;

/** Reply of GET /wanlshop/common/area. */
public class AddressDataBean {
    /**
     * Null if the reply lacks data; callers walk the tree from here.
     */
    private List<DataData> data;

    public List<DataData> getData() {
        return data;
    }

    public static class DataData {
        /**
         * Nested lists may be null when a node has no children in the reply, so callers should
         * check before iterating.
         */
        private List<CityData> city;
        private String id;
        private String pid;
        private String name;
        private String level;

        public List<CityData> getCity() {
            return city;
        }

        public String getId() {
            return id;
        }

        public String getPid() {
            return pid;
        }

        public String getName() {
            return name;
        }

        public String getLevel() {
            return level;
        }

        public static class CityData {
            private String id;
            private String code;
            private String name;
            private String level;
            private String pid;
            /**
             * The deepest level; AreaData has no child list.
             */
            private List<AreaData> area;

            public String getId() {
                return id;
            }

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public String getLevel() {
                return level;
            }

            public String getPid() {
                return pid;
            }

            public List<AreaData> getArea() {
                return area;
            }

            public static class AreaData {
                private String id;
                private String code;
                private String name;
                private String level;
                private String pid;

                public String getId() {
                    return id;
                }

                public String getCode() {
                    return code;
                }

                public String getName() {
                    return name;
                }

                public String getLevel() {
                    return level;
                }

                public String getPid() {
                    return pid;
                }
            }
        }
    }
}
