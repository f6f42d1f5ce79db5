package app.channel

/**
 * The channel named in the APK comment, with the comment's other entries.
 */
class ChannelInfo(val channel: String?, val extras: Map<String, String>)
