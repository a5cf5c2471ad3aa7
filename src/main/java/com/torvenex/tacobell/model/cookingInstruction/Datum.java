package com.torvenex.tacobell.model.cookingInstruction;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A cooking-instruction entry: comment text, id, status, timestamps and a checked mark that
 * callers can toggle. The constructor builds entries locally, while Gson fills parsed ones from
 * the same keys.
 */
public class Datum {

    /**
     * checked is a primitive boolean, so an entry parsed without the key reads false rather than
     * null.
     */
    @SerializedName("checked")
    @Expose
    private boolean checked;
    @SerializedName("comment")
    @Expose
    private String comment;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * Timestamps are kept as raw strings, and no date parsing happens here.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    public Datum(boolean checked, String comment, Integer id, Integer status, String createdAt, String updatedAt) {
        this.checked = checked;
        this.comment = comment;
        this.id = id;
        this.status = status;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    /**
     * Named getChecked rather than isChecked. Callers use that name, and a rename must follow it.
     */
    public boolean getChecked() {
        return checked;
    }

    /**
     * The only setter, so a selection can be recorded on the entry while the other fields stay as
     * built.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getComment() {
        return comment;
    }

    public Integer getId() {
        return id;
    }

    public Integer getStatus() {
        return status;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    @Override
    public String toString() {
        return "Datum{" +
                "checked=" + checked +
                ", comment='" + comment + '\'' +
                ", id=" + id +
                ", status=" + status +
                ", createdAt='" + createdAt + '\'' +
                ", updatedAt='" + updatedAt + '\'' +
                '}';
    }
}
