package com.calverex.smart.theme.dynamic.resource.api

import com.calverex.smart.api.service.MicroService

/**
 * Implementations of applyConfig must accept a null configJson with either flag value.
 */
abstract class AbsThemeDynamicResourceService : MicroService() {

    /**
     * @param configJson 当前app的动态主题配置信息
     * @param useDefaultTheme 是否强制使用默认主题
     * @param forceUseConfigJson 是否强制使用配置参数转的json
     */
    abstract fun applyConfig(configJson: String?, useDefaultTheme: Boolean, forceUseConfigJson: Boolean)
}
