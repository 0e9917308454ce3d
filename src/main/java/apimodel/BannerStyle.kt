package apimodel

/** A banner's style, as the switch table of the message banners (BannerStyleSwitchMap) names them. */
enum class BannerStyle {
    warning,
    base,
}
