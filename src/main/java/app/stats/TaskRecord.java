/*
 * Holds the labels, timestamps, byte counters and file size of one task run. Each duration getter
 * passes one pair of Dates to Metrics.elapsed. getSentBytes combines the upload and download
 * counters but caps them at the file size that setFileInfo derives. getScore feeds that byte count
 * plus getTotalTime, and the duration inherited from TimeSpan, into Metrics.rate. SessionGroup
 * sums getSentBytes across its records.
 */
package app.stats;

import helper.Metrics;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import model.FileInfo;
import upload.UploadInfo;

public class TaskRecord extends TimeSpan {
    private TaskRecord parent;
    /**
     * Defaults apply until setType or setState is called.
     */
    private String type = "customized";
    private String state = "unknown";


    private String confidence;

    private String tag;
    private String label;
    private String category;
    private String origin;

    private UploadInfo location;

    private Date startDate;
    private Date endDate;
    private Integer responseCode;
    private FileInfo fileInfo;
    private long uploadedBytes = 0;
    private long downloadedBytes = 0;
    private long uploadMs = 0;
    private long downloadMs = 0;
    private long fileSize = 0;
    private Date sendStart;
    private Date sendEnd;
    private Date dlStart;
    private Date dlEnd;
    private Date ulStart;
    private Date ulEnd;
    private Date readStart;
    private Date readEnd;


    /**
     * Every duration getter goes through this helper, so they all share Metrics.elapsed's handling
     * of unset dates.
     */
    private long elapsed(Date a, Date b) {
        return Metrics.elapsed(a, b);
    }


    public void setUploadedBytes(long bytes) {
        this.uploadedBytes = bytes;
    }

    public void setDownloadMs(long ms) {
        this.downloadMs = ms;
    }

    public void setUploadMs(long ms) {
        this.uploadMs = ms;
    }

    public void setEndDate(Date date) {
        this.endDate = date;
    }

    public void setStartDate(Date date) {
        this.startDate = date;
    }

    public void setConfidence(String status) {
        this.confidence = status;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setResponseCode(Integer code) {
        this.responseCode = code;
    }

    /**
     * Builds a new FileInfo from path, name, meta and mimeType, passing null as the fourth
     * constructor argument, then copies tag and extra. A null argument leaves both the stored info
     * and fileSize unchanged.
     */
    public void setFileInfo(FileInfo fileInfo) throws JSONException {
        if (fileInfo != null) {

            this.fileInfo = new FileInfo(
                    fileInfo.path,
                    fileInfo.name,
                    fileInfo.meta,
                    null,
                    fileInfo.mimeType

            );
            this.fileInfo.tag = fileInfo.tag;
            this.fileInfo.extra = fileInfo.extra;
            // fileSize is the length of meta reserialized as a JSON string plus the data array
            // length. For example, a 20-character JSON string and 100 data bytes give 120. Meta
            // that JSONObject cannot parse throws JSONException.
            long bmeta = (fileInfo.meta != null) ? new JSONObject(fileInfo.meta).toString().length() : 0;

            long bbody = (fileInfo.data != null) ? fileInfo.data.length : 0;
            this.fileSize = bmeta + bbody;
        }
    }

    public void setDlEnd(Date dlEnd) {
        this.dlEnd = dlEnd;
    }

    public void setDlStart(Date dlStart) {
        this.dlStart = dlStart;
    }

    public void setLocation(UploadInfo location) {
        this.location = location;
    }

    public void setUlEnd(Date ulEnd) {
        this.ulEnd = ulEnd;
    }

    public void setUlStart(Date ulStart) {
        this.ulStart = ulStart;
    }

    public void setReadEnd(Date readEnd) {
        this.readEnd = readEnd;
    }

    public void setReadStart(Date readStart) {
        this.readStart = readStart;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public long getFileSize() {
        return this.fileSize;
    }

    public long getSendDuration() {
        return elapsed(this.sendStart, this.sendEnd);
    }

    public long getPhaseDuration() {
        return elapsed(this.startDate, this.endDate);
    }

    public long getDlDuration() {
        return elapsed(this.dlStart, this.dlEnd);
    }

    public long getUlDuration() {
        return elapsed(this.ulStart, this.ulEnd);
    }

    public long getReadDuration() {
        return elapsed(this.readStart, this.readEnd);
    }

    /**
     * Measures the pause from the end of download to the start of upload.
     */
    public long getGapDuration() {
        return elapsed(this.dlEnd, this.ulStart);
    }

    /**
     * Negative sums are reported as 0; for example, -5 plus 2 gives 0, not -3.
     */
    public Long getTotalTime() {
        long time = this.uploadMs + this.downloadMs;
        if (time < 0) {
            return Long.valueOf(0);
        } else {
            return time;
        }
    }


    /**
     * Upload and download bytes together, but never more than fileSize. For example, with a size
     * of 120, 100 bytes up and 50 down give 120. With no file info set, the size stays 0, so
     * non-negative counters yield 0.
     */
    public Long getSentBytes() {
        long size = this.getFileSize();
        long uploaded = this.uploadedBytes + this.downloadedBytes;
        if (uploaded <= size) {
            return uploaded;
        } else {
            return size;
        }
    }

    public String getType() {
        return this.type;
    }

    public String getState() {
        return this.state;
    }

    public TaskRecord getParent() {
        return this.parent;
    }

    public String getConfidence() {
        return this.confidence;
    }

    public String getLabel() {
        return this.label;
    }

    public String getTag() {
        return this.tag;
    }

    public Integer getResponseCode() {
        return this.responseCode;
    }

    public FileInfo getFileInfo() {
        return this.fileInfo;
    }

    public UploadInfo getLocation() {
        return this.location;
    }

    public String getCategory() {
        return this.category;
    }

    public String getOrigin() {
        return this.origin;
    }

    /**
     * Both checks test for a substring, so one confidence value can make both isSure and isMaybe
     * true.
     */
    public boolean isSure() {
        return this.confidence != null && this.confidence.contains("forsure");
    }

    public boolean isMaybe() {
        return this.confidence != null && this.confidence.contains("maybe");
    }


    /**
     * The duration comes from TimeSpan and is 0 unless both start and stop were called.
     */
    public Long getScore() {

        return Metrics.rate(getSentBytes() + getTotalTime(), this.getDuration());

    }

    public void setType(String type) {
        this.type = type;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setParent(TaskRecord parent) {
        this.parent = parent;
    }

    public void setSendEnd(Date sendEnd) {
        this.sendEnd = sendEnd;
    }

    public void setSendStart(Date sendStart) {
        this.sendStart = sendStart;
    }

    public void setDownloadedBytes(long downloadedBytes) {
        this.downloadedBytes = downloadedBytes;
    }

}
