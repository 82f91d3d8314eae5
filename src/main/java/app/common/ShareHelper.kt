/*
 * Sends share requests through ShareSDK to WeChat chat, WeChat Moments, QZone or QQ, picked by a
 * type string. shareContent shares a web page built from a ShareDto, and shareImage shares an
 * image file by path. Both check that WeChat is installed before the two WeChat targets, showing a
 * toast and returning if it is not. "share_sina" and any unmatched type do nothing, and results go
 * to the listener the caller passes in.
 */
package app.common

import android.content.Context
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.tencent.qzone.QZone
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.solvotec.taluo.app.MyApplication
import com.solvotec.taluo.bean.ShareDto
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.rong.imkit.R
import util.ToastUtil
import util.orDefault

object ShareHelper {
    // 检测微信App是否安装
    fun isWxInstalled(context: Context): Boolean {
        // A new API instance is created on every call, and the answer comes from that instance.
        val iwxapi = WXAPIFactory.createWXAPI(context, null)
        iwxapi.registerApp("YOUR_WX_APP_ID")
        return iwxapi.isWXAppInstalled
    }

    fun shareContent(shareBean: ShareDto, type: String, platformActionListener: PlatformActionListener) {
        Logger.log("ShareUrlDialog", "share")
        // The link, title link and site link are all the same DTO url, and a null description
        // becomes an empty text.
        val shareParams = Platform.ShareParams().apply {
            title = shareBean.title
            titleUrl = shareBean.url // 标题的超链接
            text = shareBean.desc.orDefault("") //分享文本
            imageUrl = shareBean.img //网络图片rul
            url = shareBean.url
            site = MyApplication.context.getString(R.string.app_name)
            siteUrl = shareBean.url
        }

        when (type) {
            "share_wx_friend" -> {
                if (!isWxInstalled(MyApplication.context)) {
                    ToastUtil.show("请先安装微信App")
                    return
                }
                ShareSDK.getPlatform(WechatMoments.NAME).run {
                    // The web page share type is set only for the WeChat targets. QZone and QQ
                    // receive the same params without it.
                    shareParams.shareType = Platform.SHARE_WEBPAGE
                    setPlatformActionListener(platformActionListener)
                    share(shareParams)
                }

            }
            "share_wx" -> {
                if (!isWxInstalled(MyApplication.context)) {
                    ToastUtil.show("请先安装微信App")
                    return
                }

                ShareSDK.getPlatform(Wechat.NAME).run {
                    shareParams.shareType = Platform.SHARE_WEBPAGE
                    setPlatformActionListener(platformActionListener)
                    share(shareParams)
                }
            }
            "share_qq_space" -> {
                // The QQ and QZone branches skip any install check.
                ShareSDK.getPlatform(QZone.NAME).run {
                    setPlatformActionListener(platformActionListener)
                    share(shareParams)
                }
            }
            "share_qq" -> {
                ShareSDK.getPlatform(QQ.NAME).run {
                    setPlatformActionListener(platformActionListener)
                    share(shareParams)
                }
            }
            "share_sina" -> {

            }
        }
    }

    fun shareImage(imgPath: String, type: String, platformActionListener: PlatformActionListener) {
        val shareParams = Platform.ShareParams().apply {
            imagePath = imgPath
            site = MyApplication.context.getString(R.string.app_name)
            // The image type is set once here, so it applies to every target in this method.
            setShareType(Platform.SHARE_IMAGE)
        }

        when (type) {
            "share_wx_friend" -> {
                if (!isWxInstalled(MyApplication.context)) {
                    ToastUtil.show("请先安装微信App")
                    return
                }
                ShareSDK.getPlatform(WechatMoments.NAME).run {
                    setPlatformActionListener(platformActionListener)
                    share(shareParams)
                }

            }
            "share_wx" -> {
                if (!isWxInstalled(MyApplication.context)) {
                    ToastUtil.show("请先安装微信App")
                    return

                }

                ShareSDK.getPlatform(Wechat.NAME).run {
                    setPlatformActionListener(platformActionListener)
                    share(shareParams)
                }
            }
            "share_qq_space" -> {
                ShareSDK.getPlatform(QZone.NAME).run {
                    setPlatformActionListener(platformActionListener)
                    share(shareParams)
                }
            }
            "share_qq" -> {
                ShareSDK.getPlatform(QQ.NAME).run {
                    setPlatformActionListener(platformActionListener)
                    share(shareParams)
                }
            }
            "share_sina" -> {

            }
        }
    }


}
