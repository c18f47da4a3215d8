package com.zoho.chart;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.zoho.shapes.PortionPropsProtos;
import java.util.Collections;
import java.util.List;

/**
 * Outer holder for the chart style message types; it has no members of its own here.
 */
public  final class ChartStyleProtos {
	
	  /**
	   * Chart style message. Each chart part that has one style (area, title, legend, gridlines,
	   * walls and so on) holds a single StyleData. Parts that can repeat (axes, data points,
	   * lines) hold a list. defPrProps_ holds the default PortionProps.
	   */
	  public static final class ChartStyle extends
	      GeneratedMessage implements ChartStyleOrBuilder{
	    private PortionPropsProtos.PortionProps defPrProps_;
	    /**
	     * Presence bits for the singular fields. Repeated fields are not tracked here.
	     */
	    private int bitField0_;
	    private List<StyleData> leaderLine_;
	    private List<StyleData> hiLowLine_;
	    private List<StyleData> dropLines_;
	    private List<StyleData> dateAxis_;
	    private List<StyleData> seriesAxis_;
	    private List<StyleData> valueAxis_;
	    private List<StyleData> dataPointMarker_;
	    private List<StyleData> dataPointLine_;
	    private List<StyleData> dataPoint_;
	    private StyleData walls_;
	    private StyleData upBars_;
	    private StyleData plotArea_;
	    private StyleData otherLines_;
	    private StyleData minorGridlines_;
	    private StyleData majorGridlines_;
	    private StyleData legend_;
	    private StyleData floor_;
	    private StyleData downBars_;
	    private StyleData dataTable_;
	    private StyleData dataLabels_;
	    private StyleData chartTitle_;
	    private StyleData chartArea_;
	    
	    /**
	     * Builder for ChartStyle. Each field is kept either as a plain value or through its field
	     * builder, and never both at once. Every setter checks which of the two is active before
	     * writing.
	     */
	    public static final class Builder extends
	        GeneratedMessage.Builder<Builder> implements ChartStyleOrBuilder {
	        /**
	         * Presence bits for set singular fields, for example chartArea 0x4, chartTitle 0x8,
	         * walls 0x4000 and defPrProps 0x02000000 (bit 25). Calling setChartArea and then
	         * setChartTitle leaves 0x4 | 0x8 = 0xC.
	         */
	        private int bitField0_;
	        /**
	         * Singular fields start as the default instance rather than null, so reading one
	         * before it is set gives defaults.
	         */
	        private StyleData chartArea_ = StyleData.getDefaultInstance();
	        private SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> chartAreaBuilder_;
	        private StyleData chartTitle_ = StyleData.getDefaultInstance();
	        private SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> chartTitleBuilder_;
	        private StyleData dataLabels_ = StyleData.getDefaultInstance();
	        private SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> dataLabelsBuilder_;
	        private SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> dataTableBuilder_;
	        private StyleData dataTable_ = StyleData.getDefaultInstance();
	        private StyleData downBars_ = StyleData.getDefaultInstance();
	        private SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> downBarsBuilder_;
	        private StyleData floor_ = StyleData.getDefaultInstance();
	        private SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> floorBuilder_;
	        private StyleData legend_ = StyleData.getDefaultInstance();
	        private SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> legendBuilder_;
	        private StyleData majorGridlines_ = StyleData.getDefaultInstance();
	        private SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> majorGridlinesBuilder_;
	        private StyleData minorGridlines_ = StyleData.getDefaultInstance();
	        private SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> minorGridlinesBuilder_;
	        private StyleData otherLines_ = StyleData.getDefaultInstance();
	        private SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> otherLinesBuilder_;
	        private StyleData plotArea_ = StyleData.getDefaultInstance();
	        private SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> plotAreaBuilder_;
	        private StyleData upBars_ = StyleData.getDefaultInstance();
	        private SingleFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> upBarsBuilder_;
	        /**
	         * Repeated fields start as the shared Collections.emptyList(). That list rejects set
	         * and add, so each ensure...IsMutable call must run before the list is written.
	         */
	        private List<StyleData> dataPoint_ = Collections.emptyList();
	        private RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> dataPointBuilder_;
	        private List<StyleData> dataPointLine_ = Collections.emptyList();
	        private RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> dataPointLineBuilder_;
	        private List<StyleData> dataPointMarker_ = Collections.emptyList();
	        private RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> dataPointMarkerBuilder_;
	        private List<StyleData> seriesAxis_ = Collections.emptyList();
	        private RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> seriesAxisBuilder_;
	        private RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> valueAxisBuilder_;
	        private List<StyleData> dateAxis_ = Collections.emptyList();
	        private RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> dateAxisBuilder_;
	        private List<StyleData> dropLines_ = Collections.emptyList();
	        private RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> dropLinesBuilder_;
	        private List<StyleData> hiLowLine_ = Collections.emptyList();
	        private RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> hiLowLineBuilder_;
	        private List<StyleData> leaderLine_ = Collections.emptyList();
	        private RepeatedFieldBuilder<StyleData, StyleData.Builder, StyleDataOrBuilder> leaderLineBuilder_;
	        private PortionPropsProtos.PortionProps defPrProps_ = PortionPropsProtos.PortionProps.getDefaultInstance();
	        private SingleFieldBuilder<PortionPropsProtos.PortionProps, PortionPropsProtos.PortionProps.Builder, PortionPropsProtos.PortionPropsOrBuilder> defPrPropsBuilder_;

	        /**
	         * The builder is built at call time, so later edits to builderForValue are not
	         * reflected here. The presence bit is set in both branches, so the field counts as set
	         * either way.
	         */
	        public Builder setChartArea(
		           com.zoho.chart.ChartStyleProtos.StyleData.Builder builderForValue) {
		          // Only the plain field path calls onChanged here. Once the field builder exists,
		          // the plain field is bypassed and the built value is passed to it.
		          if (chartAreaBuilder_ == null) {
		            chartArea_ = builderForValue.build();
		            onChanged();
		          } else {
		        	  chartAreaBuilder_.j(builderForValue.build());
		          }
		          // Bit 2 marks chartArea as present. Changing this mask would make it collide
		          // with another field's bit.
		          bitField0_ |= 0x00000004;
		          return this;
		        }
	        public Builder setChartTitle(
		           com.zoho.chart.ChartStyleProtos.StyleData.Builder builderForValue) {
		         if (chartTitleBuilder_ == null) {
		        	 chartTitle_ = builderForValue.build();
		           onChanged();
		         } else {
		        	 chartTitleBuilder_.j(builderForValue.build());
		         }
		         bitField0_ |= 0x00000008;
		         return this;
		       }

	        public Builder setDataLabels(
		           com.zoho.chart.ChartStyleProtos.StyleData.Builder builderForValue) {
		         if (dataLabelsBuilder_ == null) {
		        	 dataLabels_ = builderForValue.build();
		           onChanged();
		         } else {
		        	 dataLabelsBuilder_.j(builderForValue.build());
		         }
		         bitField0_ |= 0x00000010;
		         return this;
		       }
	   
	        /**
	         * Replaces an existing entry. Per the List contract, index must lie in 0..size-1.
	         * Repeated setters touch no presence bit.
	         */
	        public Builder setDataPoint(int index, StyleData.Builder builderForValue) {
		        if (dataPointBuilder_ == null) {
		          // Must come before set: the initial list is Collections.emptyList(), which
		          // throws UnsupportedOperationException on set.
		          ensureDataPointIsMutable();
		          dataPoint_.set(index, builderForValue.build());
		          onChanged();
		        } else {
		          dataPointBuilder_.x(index, builderForValue.build());
		        }
		        return this;
		      }
	        public Builder setDataPointLine(int index, StyleData.Builder builderForValue) {
	 	        if (dataPointLineBuilder_ == null) {
	 	          ensureDataPointLineIsMutable();
	 	          dataPointLine_.set(index, builderForValue.build());
	 	          onChanged();
	 	        } else {
	 	          dataPointLineBuilder_.x(index, builderForValue.build());
	 	        }
	 	        return this;
	 	      }

	         public Builder setDataPointMarker(int index, StyleData.Builder builderForValue) {
	 	        if (dataPointMarkerBuilder_ == null) {
	 	          ensureDataPointMarkerIsMutable();
	 	          dataPointMarker_.set(index, builderForValue.build());
	 	          onChanged();
	 	        } else {
	 	          dataPointMarkerBuilder_.x(index, builderForValue.build());
	 	        }
	 	        return this;
	 	      }

	        public Builder setDataTable(
		           com.zoho.chart.ChartStyleProtos.StyleData.Builder builderForValue) {
		          if (dataTableBuilder_ == null) {
		            dataTable_ = builderForValue.build();
		            onChanged();
		          } else {
		        	  dataTableBuilder_.j(builderForValue.build());
		          }
		          bitField0_ |= 0x00000020;
		          return this;
		        }
	       
	        public Builder setDateAxis(int index, StyleData.Builder builderForValue) {
	 	        if (dateAxisBuilder_ == null) {
	 	          ensureDateAxisIsMutable();
	 	          dateAxis_.set(index, builderForValue.build());
	 	          onChanged();
	 	        } else {
	 	          dateAxisBuilder_.x(index, builderForValue.build());
	 	        }
	 	        return this;
	 	      }
	       
	        /**
	         * defPrProps uses bit 25 (0x02000000), far above the StyleData bits, which run from
	         * 0x4 to 0x4000.
	         */
	        public Builder setDefPrProps(
	                                 com.zoho.shapes.PortionPropsProtos.PortionProps.Builder builderForValue) {
	                               if (defPrPropsBuilder_ == null) {
	                                 defPrProps_ = builderForValue.build();
	                                 onChanged();
	                               } else {
	                                 defPrPropsBuilder_.j(builderForValue.build());
	                               }
	                               // Bit 25 marks defPrProps as present. It must stay distinct
	                               // from every other field's bit.
	                               bitField0_ |= 0x02000000;
	                               return this;
	                             }
	       
	        public Builder setDownBars(
		           com.zoho.chart.ChartStyleProtos.StyleData.Builder builderForValue) {
		          if (downBarsBuilder_ == null) {
		            downBars_ = builderForValue.build();
		            onChanged();
		          } else {
		        	  downBarsBuilder_.j(builderForValue.build());
		          }
		          bitField0_ |= 0x00000040;
		          return this;
		        }
	   
	        public Builder setDropLines(int index, StyleData.Builder builderForValue) {
	 	        if (dropLinesBuilder_ == null) {
	 	          ensureDropLinesIsMutable();
	 	          dropLines_.set(index, builderForValue.build());
	 	          onChanged();
	 	        } else {
	 	          dropLinesBuilder_.x(index, builderForValue.build());
	 	        }
	 	        return this;
	 	      }
	   
	        public Builder setFloor(
		           com.zoho.chart.ChartStyleProtos.StyleData.Builder builderForValue) {
		          if (floorBuilder_ == null) {
		            floor_ = builderForValue.build();
		            onChanged();
		          } else {
		        	  floorBuilder_.j(builderForValue.build());
		          }
		          bitField0_ |= 0x00000080;
		          return this;
		        }
	       
	        /**
	         * Same rules as setDataPoint: the index must already exist in the list, and no
	         * presence bit changes.
	         */
	        public Builder setHiLowLine(int index, StyleData.Builder builderForValue) {
	        	if (hiLowLineBuilder_ == null) {
	        		ensureHiLowLineIsMutable();
	        		hiLowLine_.set(index, builderForValue.build());
	        		onChanged();
	        	} else {
	        		hiLowLineBuilder_.x(index, builderForValue.build());
	        	}
	        	return this;
	        }
	       
	        public Builder setLeaderLine(int index, StyleData.Builder builderForValue) {
	        	if (leaderLineBuilder_ == null) {
	        		ensureLeaderLineIsMutable();
	        		leaderLine_.set(index, builderForValue.build());
	        		onChanged();
	        	} else {
	        		leaderLineBuilder_.x(index, builderForValue.build());
	        	}
	        	return this;
	        }
	   
	        public Builder setLegend(
		           com.zoho.chart.ChartStyleProtos.StyleData.Builder builderForValue) {
		          if (legendBuilder_ == null) {
		            legend_ = builderForValue.build();
		            onChanged();
		          } else {
		        	  legendBuilder_.j(builderForValue.build());
		          }
		          bitField0_ |= 0x00000100;
		          return this;
		        }
	   
	        public Builder setMajorGridlines(
		           com.zoho.chart.ChartStyleProtos.StyleData.Builder builderForValue) {
		          if (majorGridlinesBuilder_ == null) {
		            majorGridlines_ = builderForValue.build();
		            onChanged();
		          } else {
		        	  majorGridlinesBuilder_.j(builderForValue.build());
		          }
		          bitField0_ |= 0x00000200;
		          return this;
		        }
	   
	        public Builder setMinorGridlines(
		           com.zoho.chart.ChartStyleProtos.StyleData.Builder builderForValue) {
		          if (minorGridlinesBuilder_ == null) {
		            minorGridlines_ = builderForValue.build();
		            onChanged();
		          } else {
		        	  minorGridlinesBuilder_.j(builderForValue.build());
		          }
		          bitField0_ |= 0x00000400;
		          return this;
		        }
	   
	        public Builder setOtherLines(
		           com.zoho.chart.ChartStyleProtos.StyleData.Builder builderForValue) {
		          if (otherLinesBuilder_ == null) {
		            otherLines_ = builderForValue.build();
		            onChanged();
		          } else {
		        	  otherLinesBuilder_.j(builderForValue.build());
		          }
		          bitField0_ |= 0x00000800;
		          return this;
		        }
	   
	        public Builder setPlotArea(
		           com.zoho.chart.ChartStyleProtos.StyleData.Builder builderForValue) {
		          if (plotAreaBuilder_ == null) {
		            plotArea_ = builderForValue.build();
		            onChanged();
		          } else {
		        	  plotAreaBuilder_.j(builderForValue.build());
		          }
		          bitField0_ |= 0x00001000;
		          return this;
		        }
	        public Builder setSeriesAxis(int index, StyleData.Builder builderForValue) {
	        	if (seriesAxisBuilder_ == null) {
	        		ensureSeriesAxisIsMutable();
	        		seriesAxis_.set(index, builderForValue.build());
	        		onChanged();
	        	} else {
	        		seriesAxisBuilder_.x(index, builderForValue.build());
	        	}
	        	return this;
	        }
	       
	        public Builder setUpBars(
		           com.zoho.chart.ChartStyleProtos.StyleData.Builder builderForValue) {
		          if (upBarsBuilder_ == null) {
		            upBars_ = builderForValue.build();
		            onChanged();
		          } else {
		        	  upBarsBuilder_.j(builderForValue.build());
		          }
		          bitField0_ |= 0x00002000;
		          return this;
		        }
	        public Builder setValueAxis(int index, StyleData.Builder builderForValue) {
	        	if (valueAxisBuilder_ == null) {
	        		ensureValueAxisIsMutable();
	        		valueAxis_.set(index, builderForValue.build());
	        		onChanged();
	        	} else {
	        		valueAxisBuilder_.x(index, builderForValue.build());
	        	}
	        	return this;
	        }
	       
	        /**
	         * Walls takes the highest StyleData bit, 0x4000.
	         */
	        public Builder setWalls(
		           com.zoho.chart.ChartStyleProtos.StyleData.Builder builderForValue) {
		          if (wallsBuilder_ == null) {
		            walls_ = builderForValue.build();
		            onChanged();
		          } else {
		        	  wallsBuilder_.j(builderForValue.build());
		          }
		          bitField0_ |= 0x00004000;
		          return this;
		        }

		      /**
		       * Used when this builder is nested in a parent, so that onChanged can report edits
		       * upward.
		       */
		      private Builder(GeneratedMessage.BuilderParent parent) {
		        super(parent);
		        maybeForceBuilderInitialization();
		      }

	        /**
	         * Inserts at index. Per the List contract, index may equal size to append, and a
	         * larger index throws IndexOutOfBoundsException.
	         */
	        public Builder addCategoryAxis(int index, StyleData value) {
	        	if (categoryAxisBuilder_ == null) {
	        		// null check on the added value
	        		value.getClass();
	        		ensureCategoryAxisIsMutable();
	        		categoryAxis_.add(index, value);
	        		onChanged();
	        	} else {
	        		categoryAxisBuilder_.e(index, value);
	        	}
	        	return this;
	        }
	       
	        /**
	         * Starts the new entry at index from StyleData's default instance and returns a
	         * builder for editing it.
	         */
	        public StyleData.Builder addCategoryAxisBuilder(int index) {
	        	return getCategoryAxisFieldBuilder().c(index,
	              StyleData.getDefaultInstance());
	        }
	        /**
	         * Inserts at index, shifting later entries right. index == size appends.
	         */
	        public Builder addDataPoint(int index, StyleData value) {
		        if (dataPointBuilder_ == null) {
		          // Throws NullPointerException on a null value before the list is touched, so a
		          // failed call leaves the list unchanged.
		          value.getClass();
		          // Must come before add: the initial list is Collections.emptyList(), which
		          // throws UnsupportedOperationException on add.
		          ensureDataPointIsMutable();
		          dataPoint_.add(index, value);
		          onChanged();
		        } else {
		          dataPointBuilder_.e(index, value);
		        }
		        return this;
		      }
		     
		      /**
		       * New entries start from StyleData's default instance, not from any existing entry.
		       */
		      public StyleData.Builder addDataPointBuilder(
		          int index) {
		        return getDataPointFieldBuilder().c(
		            index, com.zoho.chart.ChartStyleProtos.StyleData.getDefaultInstance());
		      }
		      /**
		       * Same insertion rules as addDataPoint: a null value throws, and index may range
		       * from 0 to size.
		       */
		      public Builder addDataPointLine(int index, StyleData value) {
			        if (dataPointLineBuilder_ == null) {
			          value.getClass();
			          ensureDataPointLineIsMutable();
			          dataPointLine_.add(index, value);
			          onChanged();
			        } else {
			          dataPointLineBuilder_.e(index, value);
			        }
			        return this;
			      }

			      public StyleData.Builder addDataPointLineBuilder(
			          int index) {
			        return getDataPointLineFieldBuilder().c(
			            index, com.zoho.chart.ChartStyleProtos.StyleData.getDefaultInstance());
			      }

			      /**
			       * Same insertion rules as addDataPoint: a null value throws, and index may range
			       * from 0 to size.
			       */
			      public Builder addDataPointMarker(int index, StyleData value) {
			        if (dataPointMarkerBuilder_ == null) {
			          value.getClass();
			          ensureDataPointMarkerIsMutable();
			          dataPointMarker_.add(index, value);
			          onChanged();
			        } else {
			          dataPointMarkerBuilder_.e(index, value);
			        }
			        return this;
			      }

			      public StyleData.Builder addDataPointMarkerBuilder(
			          int index) {
			        return getDataPointMarkerFieldBuilder().c(
			            index, com.zoho.chart.ChartStyleProtos.StyleData.getDefaultInstance());
			      }
	     
	        /**
	         * Same insertion rules as addDataPoint. The null check applies only on the plain list
	         * path.
	         */
	        public Builder addDateAxis(int index, StyleData value) {
	 	        if (dateAxisBuilder_ == null) {
	 	          value.getClass();
	 	          ensureDateAxisIsMutable();
	 	          dateAxis_.add(index, value);
	 	          onChanged();
	 	        } else {
	 	          dateAxisBuilder_.e(index, value);
	 	        }
	 	        return this;
	 	      }
	     
	        public StyleData.Builder addDateAxisBuilder(
	 	          int index) {
	 	        return getDateAxisFieldBuilder().c(
	 	            index, com.zoho.chart.ChartStyleProtos.StyleData.getDefaultInstance());
	 	      }
	        /**
	         * Same insertion rules as addDataPoint: a null value throws, and index may range from
	         * 0 to size.
	         */
	        public Builder addDropLines(int index, StyleData value) {
		        if (dropLinesBuilder_ == null) {
		          value.getClass();
		          ensureDropLinesIsMutable();
		          dropLines_.add(index, value);
		          onChanged();
		        } else {
		          dropLinesBuilder_.e(index, value);
		        }
		        return this;
		      }
		     
		      public StyleData.Builder addDropLinesBuilder(
		          int index) {
		        return getDropLinesFieldBuilder().c(
		            index, com.zoho.chart.ChartStyleProtos.StyleData.getDefaultInstance());
		      }

		      /**
		       * Same insertion rules as addDataPoint: a null value throws, and index may range
		       * from 0 to size.
		       */
		      public Builder addHiLowLine(int index, StyleData value) {
		    	  if (hiLowLineBuilder_ == null) {
		    		  value.getClass();
		    		  ensureHiLowLineIsMutable();
		    		  hiLowLine_.add(index, value);
		    		  onChanged();
		    	  } else {
		    		  hiLowLineBuilder_.e(index, value);
		    	  }
		    	  return this;
		      }

		      public StyleData.Builder addHiLowLineBuilder(
		    		  int index) {
		    	  return getHiLowLineFieldBuilder().c(
		    			  index, com.zoho.chart.ChartStyleProtos.StyleData.getDefaultInstance());
		      }

		      /**
		       * Same insertion rules as addDataPoint: a null value throws, and index may range
		       * from 0 to size.
		       */
		      public Builder addLeaderLine(int index, StyleData value) {
		    	  if (leaderLineBuilder_ == null) {
		    		  value.getClass();
		    		  ensureLeaderLineIsMutable();
		    		  leaderLine_.add(index, value);
		    		  onChanged();
		    	  } else {
		    		  leaderLineBuilder_.e(index, value);
		    	  }
		    	  return this;
		      }

		      public StyleData.Builder addLeaderLineBuilder(
		    		  int index) {
		    	  return getLeaderLineFieldBuilder().c(
		    			  index, com.zoho.chart.ChartStyleProtos.StyleData.getDefaultInstance());
		      }

			     /**
			      * Same insertion rules as addDataPoint. No presence bit is set for repeated
			      * fields.
			      */
			     public Builder addSeriesAxis(int index, StyleData value) {
			    	 if (seriesAxisBuilder_ == null) {
			    		 value.getClass();
			    		 ensureSeriesAxisIsMutable();
			    		 seriesAxis_.add(index, value);
			    		 onChanged();
			    	 } else {
			    		 seriesAxisBuilder_.e(index, value);
			    	 }
			    	 return this;
			     }
	  }
	}
}
