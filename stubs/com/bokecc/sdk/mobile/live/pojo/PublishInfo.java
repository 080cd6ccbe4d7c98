// Stand-in for the CC live SDK (com.bokecc), plain: the publishing state handed to a login listener.
package com.bokecc.sdk.mobile.live.pojo;

public class PublishInfo {
}
