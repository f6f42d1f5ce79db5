/*
 * Two app helpers. One turns text that contains HTML-like tags into styled spans. The other reads
 * the install channel from a JSON comment stored inside the APK file, falling back to fixed names
 * when that fails.
 */
package app.utils

import android.content.Context
import android.text.Html
import android.text.Spannable
import android.text.TextUtils

import app.apk.ApkCommentReader
import app.channel.ChannelInfo
import me.hgj.mvvmhelper.base.appContext

import org.json.JSONException
import org.json.JSONObject

import java.io.File

object AppUtils {

    fun toSpannableIfHtml(value: String): CharSequence {
        var spannable: CharSequence = value
        // Matches a tag: "<", then quoted strings or other characters except ">", then ">". So "a
        // < b" stays plain, while "<b>x</b>" is parsed.
        val regex = "<(\"[^\"]*\"|'[^']*'|[^'\">])*>".toRegex()
        if (value.contains(regex)) {
            spannable = Html.fromHtml(value, Html.FROM_HTML_MODE_COMPACT) as Spannable
        }
        return spannable
    }

    val channelName: String
        get() {
            val context: Context = appContext
            var sourceDir: String?
            try {
                // Any failure reading the APK path leaves sourceDir null, which skips the channel
                // lookup entirely.
                sourceDir = context.applicationInfo.sourceDir
            } catch (ignore: Throwable) {
                sourceDir = null
            }
            var info: ChannelInfo? = null
            if (!TextUtils.isEmpty(sourceDir)) {
                val apkFile = File(sourceDir)


                var readChannelComments: HashMap<String, String>? = null
                try {
                    val comments = ApkCommentReader.readComment(apkFile)
                    // A null comment leaves readChannelComments null, so no channel info is built.
                    if (comments != null) {
                        val commentsJson = JSONObject(comments)

                        val iterator = commentsJson.keys()
                        readChannelComments = HashMap()
                        while (iterator.hasNext()) {
                            val key = iterator.next().toString()
                            val value = commentsJson.getString(key)
                            readChannelComments[key] = value
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    readChannelComments = null
                }
                if (readChannelComments != null) {
                    // The channel key is split off, and the remaining pairs are passed along as
                    // extra entries.
                    val channelName = readChannelComments["channel"]
                    readChannelComments.remove("channel")
                    info = ChannelInfo(channelName, readChannelComments)
                }
            }
            // With no usable comment the result is "oppo"; a null channel from ChannelInfo gives
            // "other".
            return (if (info == null) "oppo" else info.channel) ?: "other"
        }
}
