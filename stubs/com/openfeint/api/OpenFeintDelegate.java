// Stand-in for OpenFeint's delegate: the stand-in server sends it no events.
package com.openfeint.api;

public abstract class OpenFeintDelegate {
}
