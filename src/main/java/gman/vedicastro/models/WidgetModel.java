/*
 * Maps a widget-screen JSON response onto nested Gson model classes. The top level holds status
 * flags, a message and a list of Item sections; each Item holds Detail cards, and each card holds
 * its own sub-lists (Detail_, SubHora, PadaDetail, AdditionalDetail, ChandrabalaSignsModel). Each
 * field carries @SerializedName, which fixes its JSON key regardless of the Java name, and
 * @Expose, which matters when the Gson instance is built to skip fields without it. No type here
 * has setters, so values arrive only by reflection during deserialization. Every getter passes its
 * field through the static BaseModel.string or BaseModel.list helpers instead of returning it
 * directly.
 */
package gman.vedicastro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import static gman.vedicastro.models.BaseModel.list;
import static gman.vedicastro.models.BaseModel.string;

/**
 * Top-level response object. Every nested type is a non-static inner class, so code outside an
 * instance must create one as outer.new Item(), and each nested object keeps a reference to its
 * enclosing instance.
 */
public class WidgetModel {

    @Expose
    @SerializedName("SuccessFlag")
    private String successFlag;
    /**
     * Starts as an empty ArrayList, so when Gson builds this class through its implicit no-arg
     * constructor and the JSON has no Items key, the field is empty rather than null.
     */
    @Expose
    @SerializedName("Items")
    private ArrayList<Item> items = new ArrayList<>();
    /**
     * The JSON key is matched as the literal text "Purchseflag". The field and getPurchaseFlag can
     * be renamed freely, because only the annotation drives the mapping.
     */
    @Expose
    @SerializedName("Purchseflag")
    private String purchseflag;
    @Expose
    @SerializedName("Message")
    private String message;
    @Expose
    @SerializedName("ForceFlag")
    private String forceFlag;

    /**
     * Like every getter in this file, this passes the raw field through BaseModel.string, so any
     * null handling or defaulting is decided there and not here.
     */
    public String getSuccessFlag() {
        return string(successFlag);
    }

    /**
     * Casts the result of BaseModel.list back to ArrayList to match this method's declared type.
     * The cast succeeds only while list returns an ArrayList instance; any other List
     * implementation throws ClassCastException at runtime.
     */
    public ArrayList<Item> getItems() {
        return (ArrayList<Item>) list(items);
    }


    public String getPurchaseFlag() {
        return string(purchseflag);
    }


    public String getMessage() {
        return string(message);
    }


    public String getForceFlag() {
        return string(forceFlag);
    }

    /**
     * Key/value pair mapped from the JSON "Key" and "Value" fields. Because it is an inner class,
     * creating one in code needs an enclosing WidgetModel.
     */
    public class Product {

        @Expose
        @SerializedName("Key")
        private String key;
        @Expose
        @SerializedName("Value")
        private String value;

        public String getKey() {
            return string(key);
        }

        public String getValue() {
            return string(value);
        }
    }

    /**
     * One entry of the Items array: a few header text fields plus the Detail cards listed under
     * its "Details" key.
     */
    public class Item {

        @Expose
        @SerializedName("Type")
        private String type;
        @Expose
        @SerializedName("EmptyMessage")
        private String EmptyMessage;
        @Expose
        @SerializedName("Heading")
        private String heading;
        @Expose
        @SerializedName("Bird")
        private String bird;
        /**
         * Holds this section's cards. The element type is the inner Detail class declared below,
         * not Detail_.
         */
        @Expose
        @SerializedName("Details")
        private List<Detail> details = new ArrayList<>();

        public String getType() {
            return string(type);
        }

        public String getBird() {
            return string(bird);
        }


        public String getHeading() {
            return string(heading);
        }


        public List<Detail> getDetails() {
            return list(details);
        }


        /**
         * One card within a section. It is a single wide class covering profile, planet, hora,
         * music, link and chandrabala/tarabala fields. Any field whose key is absent from a given
         * JSON object stays at its Java default until its getter passes it through
         * BaseModel.string or list.
         */
        public class Detail {

            @Expose
            @SerializedName("ProfileImage")
            private String profileImage;
            @Expose
            @SerializedName("ProfileName")
            private String profileName;
            @Expose
            @SerializedName("ProfileId")
            private String profileId;
            @Expose
            @SerializedName("MasterFlag")
            private String masterFlag;
            @Expose
            @SerializedName("Nakshatra")
            private String nakshatra;
            @Expose
            @SerializedName("PinnedFlag")
            private String pinnedFlag;
            @Expose
            @SerializedName("Planet")
            private String planet;
            @Expose
            @SerializedName("RetroText")
            private String retroText;
            @Expose
            @SerializedName("SignNumber")
            private String signNumber;

            /**
             * The Java name is capitalized, unlike most fields, but mapping still follows the
             * "ChandrabalaSigns" key; getChandrabalaSigns exposes it.
             */
            @Expose
            @SerializedName("ChandrabalaSigns")
            private List<ChandrabalaSignsModel> ChandrabalaSigns = new ArrayList<>();
            @Expose
            @SerializedName("Caption")
            private String caption;
            @Expose
            @SerializedName("DisplayType")
            private String displayType;
            @Expose
            @SerializedName("Title")
            private String title;
            @Expose
            @SerializedName("Header")
            private String header;
            @Expose
            @SerializedName("CycleLength")
            private String cycleLength;
            @Expose
            @SerializedName("DateTime")
            private String dateTime;
            @Expose
            @SerializedName("EndTime")
            private String endTime;
            @Expose
            @SerializedName("HoraName")
            private String horaName;
            @Expose
            @SerializedName("SubTitle")
            private String subTitle;
            @Expose
            @SerializedName("SubType")
            private String subType;
            @Expose
            @SerializedName("NakshatraId")
            private String nakshatraId;

            /**
             * ChandrabalaEndDate, TarabalaEndDate and FolderName also keep capitalized Java names;
             * only their annotations decide which JSON keys they read.
             */
            @Expose
            @SerializedName("ChandrabalaEndDate")
            private String ChandrabalaEndDate;
            @Expose
            @SerializedName("TarabalaEndDate")
            private String TarabalaEndDate;
            @Expose
            @SerializedName("MoonsetTime")
            private String moonsetTime;
            @Expose
            @SerializedName("MoonriseTime")
            private String moonriseTime;
            @Expose
            @SerializedName("SunsetTime")
            private String sunsetTime;
            @Expose
            @SerializedName("SunriseTime")
            private String sunriseTime;
            @Expose
            @SerializedName("DetailsDescription")
            private String detailsDescription;
            @Expose
            @SerializedName("DetailsShortDescription")
            private String detailsShortDescription;

            @Expose
            @SerializedName("Url")
            private String url;
            @Expose
            @SerializedName("MusicUrl")
            private String musicUrl;
            @Expose
            @SerializedName("MusicName")
            private String musicName;
            @Expose
            @SerializedName("MusicNameHindi")
            private String musicNameHindi;
            @Expose
            @SerializedName("Link")
            private String link;
            @Expose
            @SerializedName("Image")
            private String image;
            @Expose
            @SerializedName("ActivityImage")
            private String activityImage;
            @Expose
            @SerializedName("NakshatraPada")
            private String nakshatraPada;
            @Expose
            @SerializedName("Chandrabala")
            private String chandrabala;
            @Expose
            @SerializedName("Tarabala")
            private String tarabala;
            /**
             * Uses the same "Details" key as Item.details, but one nesting level deeper and typed
             * as Detail_. A card's JSON object can therefore carry its own nested list of smaller
             * text entries.
             */
            @Expose
            @SerializedName("Details")
            private List<Detail_> details = new ArrayList<>();
            @Expose
            @SerializedName("AdditionalDetails")
            private List<AdditionalDetail> additionalDetails = new ArrayList<>();
            @Expose
            @SerializedName("PadaDetails")
            private List<PadaDetail> padaDetails = new ArrayList<>();

            /**
             * Each entry is a SubHora with its own name and start and end times, nested under this
             * card next to the card's own horaName and endTime.
             */
            @Expose
            @SerializedName("SubHora")
            private List<SubHora> subHora = new ArrayList<>();

            @Expose
            @SerializedName("Relationship")
            private String relationship;
            @Expose
            @SerializedName("FolderName")
            private String FolderName;

            /**
             * From here on, each getter returns its field through BaseModel.string or
             * BaseModel.list, the same way as the outer classes.
             */
            public String getNakshatraPada() {
                return string(nakshatraPada);
            }


            public String getCycleLength() {
                return string(cycleLength);
            }


            public String getSubType() {
                return string(subType);
            }


            public String getTitle() {
                return string(title);
            }


            public String getHeader() {
                return string(header);
            }


            public String getCaption() {
                return string(caption);
            }


            public String getDisplayType() {
                return string(displayType);
            }


            public String getActivityImage() {
                return string(activityImage);
            }


            public String getPlanet() {
                return string(planet);
            }


            public String getNakshatra() {
                return string(nakshatra);
            }


            public String getDateTime() {
                return string(dateTime);
            }


            public String getEndTime() {
                return string(endTime);
            }


            public String getSubTitle() {
                return string(subTitle);
            }

            public String getTarabalaEndDate() {
                return string(TarabalaEndDate);
            }


            public List<ChandrabalaSignsModel> getChandrabalaSigns() {
                return list(ChandrabalaSigns);
            }


            public String getChandrabalaEndDate() {
                return string(ChandrabalaEndDate);
            }


            public String getDetailsShortDescription() {
                return string(detailsShortDescription);
            }


            public String getDetailsDescription() {
                return string(detailsDescription);
            }


            public List<Detail_> getDetails() {
                return list(details);
            }


            public String getSunriseTime() {
                return string(sunriseTime);
            }


            public String getSunsetTime() {
                return string(sunsetTime);
            }


            public String getMoonriseTime() {
                return string(moonriseTime);
            }


            public String getMoonsetTime() {
                return string(moonsetTime);
            }


            /**
             * The only getter in this file that passes a second argument, "0", to
             * BaseModel.string. Its output is therefore governed by that two-argument form rather
             * than the one-argument form used everywhere else.
             */
            public String getNakshatraId() {
                return string(nakshatraId, "0");
            }


            public String getImage() {
                return string(image);
            }


            public String getLink() {
                return string(link);
            }


            public String getUrl() {
                return string(url);
            }


            public String getMusicNameHindi() {
                return string(musicNameHindi);
            }


            public String getMusicName() {
                return string(musicName);
            }


            public String getMusicUrl() {
                return string(musicUrl);
            }


            public List<PadaDetail> getPadaDetails() {
                return list(padaDetails);
            }

            public String getChandrabala() {
                return string(chandrabala);
            }


            public String getTarabala() {
                return string(tarabala);
            }

            public String getHoraName() {
                return string(horaName);
            }

            public List<AdditionalDetail> getAdditionalDetails() {
                return list(additionalDetails);
            }

            public List<SubHora> getSubHora() {
                return list(subHora);
            }


            /**
             * The profile fields (name, id, image, master and pinned flags, relationship) are all
             * returned as strings, flags included, so callers compare them as text.
             */
            public String getProfileName() {
                return string(profileName);
            }


            public String getProfileId() {
                return string(profileId);
            }


            public String getMasterFlag() {
                return string(masterFlag);
            }


            public String getPinnedFlag() {
                return string(pinnedFlag);
            }


            public String getProfileImage() {
                return string(profileImage);
            }


            public String getRetroText() {
                return string(retroText);
            }


            public String getSignNumber() {
                return string(signNumber);
            }

            public String getRelationship() {
                return string(relationship);
            }


            public String getFolderName() {
                return string(FolderName);
            }

            /**
             * Entry of a card's SubHora list: a hora name with a start and an end time, all kept
             * as strings just as they are read from JSON.
             */
            public class SubHora{
                @Expose
                @SerializedName("HoraName")
                private String horaName;
                @Expose
                @SerializedName("StartTime")
                private String startTime;
                @Expose
                @SerializedName("EndTime")
                private String endTime;


                public String getHoraName() {
                    return string(horaName);
                }


                public String getStartTime() {
                    return string(startTime);
                }


                public String getEndTime() {
                    return string(endTime);
                }
            }

            /**
             * Titled group whose Details is a list of plain strings. Unlike the other list fields
             * it has no initializer, so it holds null until the "Details" key is read, and
             * getDetails leaves that case to BaseModel.list.
             */
            public class ChandrabalaSignsModel {

                @Expose
                @SerializedName("Title")
                private String Title;
                @Expose
                @SerializedName("Details")
                private List<String> Details;

                public String getTitle() {
                    return string(Title);
                }

                public List<String> getDetails() {
                    return list(Details);
                }

            }

            /**
             * Name and URL pair listed under a card's AdditionalDetails key.
             */
            public class AdditionalDetail {


                @Expose
                @SerializedName("Name")
                private String name;
                @Expose
                @SerializedName("Url")
                private String url;

                public String getName() {
                    return string(name);
                }


                public String getUrl() {
                    return string(url);
                }
            }

            /**
             * One pada entry with a title and start and end times, read from a card's PadaDetails
             * list. The times stay strings, so any ordering or comparison is left to callers.
             */
            public class PadaDetail {
                @Expose
                @SerializedName("Title")
                private String title;
                @Expose
                @SerializedName("StartTime")
                private String startTime;
                @Expose
                @SerializedName("EndTime")
                private String endTime;

                public String getTitle() {
                    return string(title);
                }


                public String getStartTime() {
                    return string(startTime);
                }


                public String getEndTime() {
                    return string(endTime);
                }
            }


            /**
             * Lighter nested entry that reuses six of Detail's text keys (Caption, Title,
             * SubTitle, SubType and both descriptions), so those JSON names mean the same at both
             * levels. Detail_ itself has no further nested lists.
             */
            public class Detail_ {

                @Expose
                @SerializedName("Caption")
                private String caption;
                @Expose
                @SerializedName("Title")
                private String title;
                @Expose
                @SerializedName("SubTitle")
                private String subTitle;
                @Expose
                @SerializedName("SubType")
                private String subType;
                @Expose
                @SerializedName("DetailsShortDescription")
                private String detailsShortDescription;
                @Expose
                @SerializedName("DetailsDescription")
                private String detailsDescription;

                /**
                 * Each getter here mirrors the same-named getter on Detail, passing its field
                 * through BaseModel.string.
                 */
                public String getCaption() {
                    return string(caption);
                }


                public String getTitle() {
                    return string(title);
                }


                public String getSubTitle() {
                    return string(subTitle);
                }


                public String getSubType() {
                    return string(subType);
                }


                public String getDetailsShortDescription() {
                    return string(detailsShortDescription);
                }


                public String getDetailsDescription() {
                    return string(detailsDescription);
                }


            }

        }
    }


}
