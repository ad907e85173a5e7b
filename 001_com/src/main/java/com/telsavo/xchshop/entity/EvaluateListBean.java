/*
 * Maps a review list reply in two parts. getComment().getData() yields the reviews, each with the
 * reviewer's username, a score, a suk string and the content. getStatistics() gives total, good,
 * pertinent and poor counts. All counts and scores are strings, so percentages or tab labels need
 * parsing first.
 */
package com.telsavo.xchshop.entity;

import java.util.List;

/** Reply of POST /wanlshop/product/comment. */
public class EvaluateListBean {
    private DataDataX data;

    public DataDataX getData() {
        return data;
    }

    public static class DataDataX {
        private CommentData comment;
        private StatisticsData statistics;

        public CommentData getComment() {
            return comment;
        }

        public StatisticsData getStatistics() {
            return statistics;
        }

        public static class CommentData {
            private List<DataData> data;

            public List<DataData> getData() {
                return data;
            }

            public static class DataData {
                private UserData user;
                private String score;
                /**
                 * Spelled suk to match the JSON key; keep the spelling when changing the field.
                 */
                private String suk;
                private String content;

                public UserData getUser() {
                    return user;
                }

                public String getScore() {
                    return score;
                }

                public String getSuk() {
                    return suk;
                }

                public String getContent() {
                    return content;
                }

                /**
                 * Only username is mapped from the reviewer object; other keys are dropped during
                 * binding.
                 */
                public static class UserData {
                    private String username;

                    public String getUsername() {
                        return username;
                    }
                }
            }
        }

        public static class StatisticsData {
            /**
             * total is sent separately, so it need not equal good plus pertinent plus poor;
             * nothing here checks that.
             */
            private String total;
            private String good;
            private String pertinent;
            private String poor;

            public String getTotal() {
                return total;
            }

            public String getGood() {
                return good;
            }

            public String getPertinent() {
                return pertinent;
            }

            public String getPoor() {
                return poor;
            }
        }
    }
}
