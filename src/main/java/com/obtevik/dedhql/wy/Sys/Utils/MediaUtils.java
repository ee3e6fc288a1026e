/*
 * Holds one MediaRecorder and one output file at a time: the setters choose type, folder and name,
 * record() builds a fresh recorder into that file, and the stop calls release it. targetFile is
 * nulled whenever recording fails or the file is deleted, which is how getTargetFilePath reports
 * that nothing was kept. Call the setters before record(); later changes affect only the next
 * recording.
 */
package com.obtevik.dedhql.wy.Sys.Utils;

import android.app.Activity;
import android.media.MediaRecorder;
import android.util.Log;

import java.io.File;

/**
 * Voice-note recorder: record() starts writing AAC audio to targetDir/targetName, and the stop
 * calls either keep or delete that file. Each record() overwrites the previous file.
 */
public class MediaUtils {
    private static final String TAG = "MediaUtils";
    private static final int MEDIA_AUDIO = 0;

    private Activity activity;
    /**
     * Any other value set through setRecorderType makes record() do nothing.
     */
    private int recorderType = MEDIA_AUDIO;
    private MediaRecorder mediaRecorder;
    private File targetDir;
    private String targetName;
    private File targetFile;

    public MediaUtils(Activity activity) {
        this.activity = activity;
    }

    public void setRecorderType(int type) {
        this.recorderType = type;
    }

    public void setTargetDir(File file) {
        this.targetDir = file;
    }

    public void setTargetName(String name) {
        this.targetName = name;
    }

    /**
     * Path of the last kept recording; null when there is none.
     */
    public String getTargetFilePath() {
        return targetFile != null && targetFile.exists() ? targetFile.getAbsolutePath() : null;
    }

    /**
     * Only type 0 (audio) records.
     */
    public void record() {
        if (recorderType != MEDIA_AUDIO) {
            return;
        }
        // Releasing first means a second record() without a stop does not leave the previous
        // recorder holding the microphone.
        releaseRecorder();
        // The folder falls back from targetDir to the external cache, then to the internal cache
        // when external storage is unavailable.
        File dir = targetDir != null ? targetDir : activity.getExternalCacheDir();
        if (dir == null) {
            dir = activity.getCacheDir();
        }
        dir.mkdirs();
        // Without a name each recording gets a timestamped file, so earlier ones are not
        // overwritten.
        targetFile = new File(dir, targetName != null ? targetName : "record_" + System.currentTimeMillis() + ".mp3");
        mediaRecorder = new MediaRecorder();
        try {
            // MediaRecorder requires this order: source, then format, then encoder and output
            // file, then prepare and start.
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setOutputFile(targetFile.getAbsolutePath());
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (Exception e) {
            Log.e(TAG, "record failed", e);
            releaseRecorder();
            // Nulling the file makes getTargetFilePath return null and keeps the stop calls from
            // deleting a stale path.
            targetFile = null;
        }
    }

    public void stopRecordSave() {
        stopRecorder();
    }

    public void stopRecordUnSave() {
        stopRecorder();
        // The file is deleted even when stop succeeded.
        deleteTarget();
    }

    private void stopRecorder() {
        if (mediaRecorder != null) {
            try {
                mediaRecorder.stop();
            } catch (RuntimeException e) {
                // stop right after start throws when no data was written; the file is then unusable.
                Log.e(TAG, "stop failed", e);
                deleteTarget();
            }
            releaseRecorder();
        }
    }

    private void deleteTarget() {
        if (targetFile != null) {
            targetFile.delete();
            targetFile = null;
        }
    }

    private void releaseRecorder() {
        if (mediaRecorder != null) {
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }
}
