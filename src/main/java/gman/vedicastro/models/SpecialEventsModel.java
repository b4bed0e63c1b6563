/*
 * Maps a special-events response into three levels of inner classes. Details holds a list of
 * Items, and each Item is a titled group of DetailModel entries that carry start, end, event and
 * display dates plus popup and description text. Gson binds each private field to its
 * @SerializedName key. Callers start at getDetails, then walk getItems and each Item's getDetails.
 * Every String and list getter below the root goes through BaseModel helpers instead of returning
 * the field directly. Success flags exist at both the root and the Details level and are read
 * separately.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SpecialEventsModel {

    @Expose
    @SerializedName("Details")
    private Details details;
    @Expose
    @SerializedName("SuccessFlag")
    private String successFlag;


    public String getSuccessFlag() {
        return BaseModel.string(successFlag);
    }

    /**
     * When no Details object was parsed, this builds a fresh Details on every call without storing
     * it. Its items list is a new empty ArrayList, and anything a caller adds to it is lost on the
     * next call.
     */
    public Details getDetails() {
        return null == details ? new Details() : details;
    }


    public class Details {
        @Expose
        @SerializedName("Items")
        private List<Item> items = new ArrayList<>();
        /**
         * A second SuccessFlag nested inside Details, held in its own field and separate from the
         * root one.
         */
        @Expose
        @SerializedName("SuccessFlag")
        private String successFlag;

        /**
         * The pagination value is kept as the raw string from the response; nothing here parses
         * it.
         */
        @Expose
        @SerializedName("PaginationDateTime")
        private String paginationDateTime;

        public String getSuccessFlag() {
            return BaseModel.string(successFlag);
        }

        public List<Item> getItems() {
            return BaseModel.list(items);
        }

        public class Item {
            @Expose
            @SerializedName("Details")
            private List<DetailModel> details;
            @Expose
            @SerializedName("Title")
            private String title;

            public String getTitle() {
                return BaseModel.string(title);
            }

            public List<DetailModel> getDetails() {
                return BaseModel.list(details);
            }

            public class DetailModel {
                @Expose
                @SerializedName("StartTime")
                private String startTime;
                @Expose
                @SerializedName("Title")
                private String title;

                /**
                 * The JSON key is PopTxt, while the field and getter use popText; only the
                 * annotation string has to match the response.
                 */
                @Expose
                @SerializedName("PopTxt")
                private String popText;

                @Expose
                @SerializedName("Description")
                private String description;

                @Expose
                @SerializedName("EndTime")
                private String endTime;
                @Expose
                @SerializedName("EventDate")
                private String eventDate;

                @Expose
                @SerializedName("DisplayDate")
                private String displayDate;

                @Expose
                @SerializedName("StartDateTime")
                private String startDateTime;

                @Expose
                @SerializedName("EndDateTime")
                private String endDateTime;


                public String getTitle() {
                    return BaseModel.string(title);
                }

                public String getPopText() {
                    return BaseModel.string(popText);
                }

                public String getDescription() {
                    return BaseModel.string(description);
                }

                public String getStartTime() {
                    return BaseModel.string(startTime);
                }

                public String getEventDate() {
                    return BaseModel.string(eventDate);
                }

                public String getDisplayDate() {
                    return BaseModel.string(displayDate);
                }

                public String getEndTime() {
                    return BaseModel.string(endTime);
                }

                public String getStartDateTime() {
                    return BaseModel.string(startDateTime);
                }

                public String getEndDateTime() {
                    return BaseModel.string(endDateTime);
                }
            }


        }


        public String getPaginationDateTime() {
            return BaseModel.string(paginationDateTime);
        }
    }
}
