// Stand-in for the CC live SDK (com.bokecc), plain: loads a replay's chat and Q&A.
package com.bokecc.sdk.mobile.live.replay.data;

import replay.player.handler.ReplayBaseHandler;

public class ReplayChatQAHandler extends ReplayBaseHandler {
}
