/*
 * Marks a Request whose result type is ITFDayInfoResponse and adds no members.
 */
package ag.sportradar.sdk.sports.itf;

import ag.sportradar.sdk.core.request.Request;

public interface ITFMatchInfoRequest extends Request<ITFDayInfoResponse> {
}
