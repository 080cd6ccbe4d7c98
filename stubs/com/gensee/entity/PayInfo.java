// Stand-in for the Gensee live SDK (com.gensee): a room event payload; no room is joined, so none is ever received.
package com.gensee.entity;

public class PayInfo {
}
